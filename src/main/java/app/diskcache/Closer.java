/*
 * A close action that may fail with an IOException.
 */
package app.diskcache;

import java.io.IOException;

public interface Closer {
	void close() throws IOException;
}
