package app.support;

/**
 * Marker for types that can be held as a handle; it has no members.
 */
public interface Handle {
}
