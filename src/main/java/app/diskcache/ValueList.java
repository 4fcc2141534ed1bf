package app.diskcache;

import java.util.ArrayList;

/**
 * The values kept under one key of a MultiMap.
 */
public final class ValueList<V> extends ArrayList<V> {
}
