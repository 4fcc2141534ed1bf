package app.diskcache;

/**
 * A body with no bytes: every read is the end of the stream.
 */
public final class EmptyBody implements ByteStream {
	@Override
	public int read(byte[] buffer, int offset, int length) {
		return -1;
	}

	@Override
	public void close() {
	}

	@Override
	public boolean available() {
		return false;
	}
}
