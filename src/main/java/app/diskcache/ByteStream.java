/*
 * Minimal readable byte source that callers read into a buffer, check for availability, then
 * close.
 */
package app.diskcache;

public interface ByteStream {
	int read(byte[] buffer, int offset, int length);

	void close();

	boolean available();
}
