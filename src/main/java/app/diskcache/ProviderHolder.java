/*
 * Shared instance whose getProvider always returns null, so callers receive no provider.
 */
package app.diskcache;

public final class ProviderHolder {
	public static final ProviderHolder instance = new ProviderHolder();

	public final Provider getProvider() {
		return null;
	}
}
