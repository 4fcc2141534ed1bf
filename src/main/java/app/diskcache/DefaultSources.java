/*
 * Offers no default JSON converter source, since getDefaultSource always yields null.
 */
package app.diskcache;

public final class DefaultSources {

	public static final JsonConverterHolder getDefaultSource() {
		return null;
	}
}
