package app.diskcache;

/**
 * What ProviderHolder hands out; no provider is set up.
 */
public interface Provider {
}
