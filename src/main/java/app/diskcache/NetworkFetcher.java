/*
 * Executes a Request through a networking service created for the request URL and turns the
 * outcome into a Response: a successful call gives status 200 with the body stream and its length,
 * while any failed status or exception gives 400 with an error message.
 */
package app.diskcache;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.speech.HttpMethod;
import com.bytedance.speech.speechengine.res.SpeechNetworkAPI;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * 通过 TTNet 执行请求
 */
public class NetworkFetcher implements RequestInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Request request) {
        Response response;
        // Passed to parseUrl and sent with GET requests only; POST calls carry the request body
        // instead.
        LinkedHashMap<String, String> headerParams = new LinkedHashMap<>();
        try {
            // The first part becomes the service base URL and the second the path passed to each
            // call.
            Pair<String, String> pair = UrlUtils.parseUrl(request.getUrl(), headerParams);
            String url = pair.first;
            String paramUrl = pair.second;

            boolean needCommonParams = request.getFlag();
			SpeechNetworkAPI api = RetrofitUtils.createSsService(url, SpeechNetworkAPI.class);

            com.bytedance.retrofit2.SsResponse<com.bytedance.retrofit2.mime.TypedInput> resp;
            if (request.getMethod() == HttpMethod.POST) {
                resp = api.doPost(needCommonParams, Integer.MAX_VALUE, paramUrl, request.getBody()).execute();
            } else {
                resp = api.doGet(needCommonParams, Integer.MAX_VALUE, paramUrl, headerParams).execute();
            }
            if (resp.isSuccessful()) {
                // The Response takes the live body stream, so whoever consumes it must close it
                // through the StreamSource.
                response = new Response(200, new StreamSource(resp.body().in()), resp.body().length(), null);
            } else {
                response = new Response(400, new EmptyBody(), 0, "status code error");
            }
        } catch (IOException e) {
            response = new Response(400, new EmptyBody(), 0, e.getMessage());
        } catch (Exception e) {
            response = new Response(400, new EmptyBody(), 0, e.getMessage());
        }
        return response;
    }
}
