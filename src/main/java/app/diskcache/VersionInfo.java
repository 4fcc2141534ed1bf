/*
 * Returns a fixed version string and the Android platform from one shared instance.
 */
package app.diskcache;

import com.bytedance.speech.Platform;

public final class VersionInfo {
	public static final VersionInfo instance = new VersionInfo();

	public final String getVersion() {
		return "760.0.0.229-ailab";
	}

	public final Platform getPlatform() {
		return Platform.ANDROID;
	}
}
