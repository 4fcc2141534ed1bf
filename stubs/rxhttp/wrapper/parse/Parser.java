/*
 * Stand-in for rxhttp.wrapper.parse.Parser of RxHttp (com.github.liujingxing.rxhttp), which is not
 * served: turns an OkHttp response into the value a request emits.
 */
package rxhttp.wrapper.parse;

import java.io.IOException;

public interface Parser<T> {
    T onParse(okhttp3.Response response) throws IOException;
}
