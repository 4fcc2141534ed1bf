/*
 * Adapts an InputStream to ByteStream by catching each IOException, printing its stack trace and
 * returning false or 0 instead of throwing.
 */
package app.diskcache;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements ByteStream {
	public final InputStream stream;

	public StreamSource(InputStream stream) {
		this.stream = stream;
	}

	@Override
	public void close() {
		try {
			this.stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean available() {
		try {
			// InputStream.available never returns a negative count, so this reports true unless
			// the query throws.
			return stream.available() >= 0;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public int read(@NonNull byte[] buffer, int offset, int length) {
		try {
			return this.stream.read(buffer, offset, length);
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
	}
}
