/*
 * Null-safe emptiness check for maps: null and empty both count as empty.
 */
package app.diskcache;

import java.util.Map;

public final class MapUtils {
	public static final MapUtils instance = new MapUtils();

	public final boolean isNullOrEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}
}
