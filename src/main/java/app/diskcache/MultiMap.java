/*
 * Groups values under keys, keeping one ValueList per key in a CacheMap.
 */
package app.diskcache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class MultiMap<K, V> {
	public final CacheMap<K, ValueList<V>> map = new CacheMap<>();

	public final void put(K key, V value) {
		// A missing key gets a new one-item list; otherwise the value is appended in place.
		ValueList<V> valueList = this.map.get(key);
		if (valueList == null) {
			final ValueList<V> newValueList = new ValueList<>();
			newValueList.add(value);
			this.map.put(key, newValueList);
		} else {
			valueList.add(value);
		}
	}

	public final Collection<V> values() {
		Collection<ValueList<V>> valueLists = this.map.values();
		ArrayList<V> total = new ArrayList<>();
		for (ValueList<V> valueList : valueLists) {
			total.addAll(valueList);
		}
		return total;
	}

	public final Collection<V> get(K key) {
		ValueList<V> valueList = this.map.get(key);
		// Returns the stored list itself, or a new empty list that is not kept in the map.
		return valueList == null ? new ArrayList<>() : valueList;
	}

	public final Set<K> keys() {
		return this.map.keySet();
	}
}
