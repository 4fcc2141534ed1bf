package app.diskcache;

import com.bytedance.speech.HttpMethod;

/**
 * A request to the model service, as a RequestInterceptor runs it.
 */
public interface Request {
	String getUrl();

	/**
	 * Whether the network layer's common parameters are added.
	 */
	boolean getFlag();

	HttpMethod getMethod();

	/**
	 * Sent with POST only.
	 */
	byte[] getBody();
}
