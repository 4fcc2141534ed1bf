/*
 * Stand-in for rxhttp.wrapper.param.RxHttpFormParam of RxHttp (com.github.liujingxing.rxhttp, not
 * served): a POST whose body is multipart/form-data made of the added fields and files.
 */
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RxHttpFormParam extends RxHttp {
    private final MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);

    RxHttpFormParam(String url) {
        super(url);
    }

    public RxHttpFormParam add(String key, Object value) {
        form.addFormDataPart(key, String.valueOf(value));
        return this;
    }

    /**
     * The file is sent under its own name, typed from its extension.
     */
    public RxHttpFormParam addFile(String key, File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
        form.addFormDataPart(key, file.getName(), RequestBody.create(file, mediaType));
        return this;
    }

    @Override
    Request.Builder newRequest(HttpUrl url) {
        return new Request.Builder().url(url).post(form.build());
    }
}
