package app.diskcache;

import com.bytedance.speech.EngineConfig;

/**
 * Holds the config the model service was started with; null until init.
 */
public final class SdkState {
	public static volatile EngineConfig config;

	public static void init(EngineConfig engineConfig) {
		config = engineConfig;
	}

	public static boolean isInitialized() {
		return config != null;
	}
}
