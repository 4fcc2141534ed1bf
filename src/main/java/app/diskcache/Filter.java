/*
 * Predicate over items; subclasses decide which items match.
 */
package app.diskcache;

public abstract class Filter {
	public abstract boolean matches(Item item);
}
