/*
 * Notified with a value on success, and on completion with the value and an error.
 */
package app.diskcache;

public interface Listener<T> {
	void onSuccess(T value);

	void onDone(T value, ErrorInfo error);
}
