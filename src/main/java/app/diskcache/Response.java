package app.diskcache;

/**
 * What a RequestInterceptor got back: status code, body stream, body length and an error message
 * (null on success).
 */
public final class Response {
	public final int code;
	public final ByteStream body;
	public final long length;
	public final String message;

	public Response(int code, ByteStream body, long length, String message) {
		this.code = code;
		this.body = body;
		this.length = length;
		this.message = message;
	}
}
