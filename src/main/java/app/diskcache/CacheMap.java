package app.diskcache;

import java.util.LinkedHashMap;

/**
 * A map that keeps its entries in insertion order, or in order of last access when built with
 * accessOrder true.
 */
public class CacheMap<K, V> extends LinkedHashMap<K, V> {

	public CacheMap() {
		this(false);
	}

	public CacheMap(boolean accessOrder) {
		super(16, 0.75f, accessOrder);
	}
}
