/*
 * Holds two process-wide caches keyed by strings, one for effects and one for arbitrary objects.
 */
package app.diskcache;

import com.ss.ugc.effectplatform.model.Effect;

public final class CacheHolder {
	public static final CacheHolder instance = new CacheHolder();
	public static final CacheMap<String, Effect> effectCache = new CacheMap<>(true);
	public static final CacheMap<String, Object> objectCache = new CacheMap<>(true);
}
