/*
 * Stand-in for the app's response parser that RxHttp (com.github.liujingxing.rxhttp, not served)
 * turns into RxHttp.asResponse / asResponseList: unwraps the server envelope
 * en.ai.libcoremodel.http.Response.
 */
package rxhttp.wrapper.param;

import en.ai.libcoremodel.http.Response;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.utils.Converter;

class ResponseParser<T> implements Parser<T> {
    private final Type dataType;

    ResponseParser(Type dataType) {
        this.dataType = dataType;
    }

    /**
     * The envelope's data; a failed envelope raises an IOException carrying the server's message.
     */
    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        Response<T> envelope = Converter.convertTo(response, Response.class, dataType);
        if (envelope == null) {
            throw new IOException("empty response");
        }
        if (!envelope.isOk()) {
            throw new IOException(envelope.getMessage());
        }
        if (envelope.getData() == null) {
            throw new IOException("response has no data");
        }
        return envelope.getData();
    }
}
