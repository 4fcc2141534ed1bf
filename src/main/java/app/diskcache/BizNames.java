/*
 * Builds business keys by prefixing an id, so 7 gives biz_7.
 */
package app.diskcache;

public final class BizNames {

	public static final String bizKey(int bizId) {
		return new StringBuilder().append("biz_").append(bizId).toString();
	}
}
