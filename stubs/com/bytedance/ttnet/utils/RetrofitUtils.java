/*
 * Stand-in for com.bytedance.ttnet.utils.RetrofitUtils of ByteDance TTNet (vendor repository, not
 * served). Only the speech resource service is known to it; its calls go through OkHttp.
 */
package com.bytedance.ttnet.utils;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.speech.speechengine.res.SpeechNetworkAPI;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RetrofitUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <S> S createSsService(String baseUrl, Class<S> service) {
        if (service != SpeechNetworkAPI.class) {
            throw new IllegalArgumentException("no stand-in for service " + service.getName());
        }
        return service.cast(new OkHttpSpeechNetworkAPI(baseUrl));
    }

    private static final class OkHttpSpeechNetworkAPI implements SpeechNetworkAPI {
        private final String baseUrl;

        OkHttpSpeechNetworkAPI(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        private HttpUrl.Builder url(String path) {
            HttpUrl base = HttpUrl.get(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
            HttpUrl resolved = base.resolve(path.startsWith("/") ? path.substring(1) : path);
            if (resolved == null) {
                throw new IllegalArgumentException("bad url " + baseUrl + " " + path);
            }
            return resolved.newBuilder();
        }

        /**
         * addCommonParams is ignored here and in doPost, so no TTNet common parameters are ever
         * added to a request, whereas TTNet adds them when the flag is true.
         */
        @Override
        public Call<TypedInput> doGet(boolean addCommonParams, final int maxLength, final String url, final Map<String, String> queryParams) {
            return new Call<TypedInput>() {
                @Override
                public SsResponse<TypedInput> execute() throws IOException {
                    HttpUrl.Builder builder = url(url);
                    if (queryParams != null) {
                        for (Map.Entry<String, String> e : queryParams.entrySet()) {
                            builder.addQueryParameter(e.getKey(), e.getValue());
                        }
                    }
                    return run(new Request.Builder().url(builder.build()).get().build(), maxLength);
                }
            };
        }

        @Override
        public Call<TypedInput> doPost(boolean addCommonParams, final int maxLength, final String url, final byte[] body) {
            return new Call<TypedInput>() {
                @Override
                public SsResponse<TypedInput> execute() throws IOException {
                    RequestBody requestBody = RequestBody.create(body == null ? new byte[0] : body,
                            MediaType.get("application/json; charset=utf-8"));
                    return run(new Request.Builder().url(url(url).build()).post(requestBody).build(), maxLength);
                }
            };
        }

        private static SsResponse<TypedInput> run(Request request, int maxLength) throws IOException {
            Response response = CLIENT.newCall(request).execute();
            final ResponseBody body = response.body();
            if (body != null && body.contentLength() > maxLength) {
                response.close();
                throw new IOException("response of " + body.contentLength() + " bytes exceeds " + maxLength);
            }
            if (!response.isSuccessful()) {
                response.close();
                return new SsResponse<>(response.code(), null);
            }
            return new SsResponse<TypedInput>(response.code(), new TypedInput() {
                @Override
                public String mimeType() {
                    MediaType type = body == null ? null : body.contentType();
                    return type == null ? null : type.toString();
                }

                @Override
                public long length() {
                    return body == null ? 0 : body.contentLength();
                }

                @Override
                public InputStream in() {
                    return body == null ? new java.io.ByteArrayInputStream(new byte[0]) : body.byteStream();
                }
            });
        }
    }
}
