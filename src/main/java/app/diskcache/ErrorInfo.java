package app.diskcache;

/**
 * Why a request to the model service failed, as text.
 */
public final class ErrorInfo {
	public final String message;

	public ErrorInfo(String message) {
		this.message = message;
	}

	public final String getMessage() {
		return message;
	}
}
