/*
 * Takes a network request and produces the response that answers it.
 */
package app.diskcache;

/**
 * 网络请求处理器
 */
public interface RequestInterceptor {

	Response intercept(Request task);
}
