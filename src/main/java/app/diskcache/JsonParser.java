/*
 * Converts a JSON string into an instance of the given class.
 */
package app.diskcache;

public interface JsonParser {
	<T> T parse(String json, Class<T> cls);
}
