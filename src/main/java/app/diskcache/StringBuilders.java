/*
 * Starts a new StringBuilder already holding the given string.
 */
package app.diskcache;

public class StringBuilders {

	public static StringBuilder builder(String value) {
		return new StringBuilder().append(value);
	}
}
