/*
 * Stand-in for com.bytedance.speech.EngineConfig of the ByteDance speech resource SDK (vendor
 * repository, not served): the settings of the model resource service. The last config built is
 * the one ModelDownloader works with.
 */
package com.bytedance.speech;

import android.content.Context;

import java.util.Map;

import app.diskcache.JsonConverterHolder;
import app.diskcache.RequestInterceptor;
import app.diskcache.TaskExecutor;

public class EngineConfig {

    public enum ServerMode {
        ONLINE, TEST
    }

    public interface HeaderProvider {
        Map<String, String> getHeaders();
    }

    private static volatile EngineConfig current;

    private final Context context;
    private final String workspace;
    private final TaskExecutor executor;

    private EngineConfig(EngineConfigBuilder builder) {
        this.context = builder.context;
        this.workspace = builder.workspace;
        this.executor = builder.executor;
    }

    static EngineConfig current() {
        return current;
    }

    public Context getContext() {
        return context;
    }

    public String getWorkspace() {
        return workspace;
    }

    public TaskExecutor getExecutor() {
        return executor;
    }

    public static class EngineConfigBuilder {
        private String host;
        private Context context;
        private String accessKey;
        private String channel;
        private String sdkVersion;
        private String platform;
        private String deviceType;
        private String deviceId;
        private String appId;
        private ServerMode serverMode = ServerMode.ONLINE;
        private String appVersion;
        private String workspace;
        private HeaderProvider headerProvider;
        private JsonConverterHolder jsonConverter;
        private RequestInterceptor networkFetcher;
        private TaskExecutor executor;
        private int retryCount;
        private ResultOrigin resultOrigin = ResultOrigin.ORIGIN;

        public EngineConfigBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public EngineConfigBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public EngineConfigBuilder setAccessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public EngineConfigBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public EngineConfigBuilder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public EngineConfigBuilder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public EngineConfigBuilder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public EngineConfigBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public EngineConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public EngineConfigBuilder setServerMode(ServerMode serverMode) {
            this.serverMode = serverMode;
            return this;
        }

        public EngineConfigBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public EngineConfigBuilder setWorkspace(String workspace) {
            this.workspace = workspace;
            return this;
        }

        public EngineConfigBuilder setHeaderProvider(HeaderProvider headerProvider) {
            this.headerProvider = headerProvider;
            return this;
        }

        public EngineConfigBuilder setJsonConverter(JsonConverterHolder jsonConverter) {
            this.jsonConverter = jsonConverter;
            return this;
        }

        public EngineConfigBuilder setNetworkFetcher(RequestInterceptor networkFetcher) {
            this.networkFetcher = networkFetcher;
            return this;
        }

        public EngineConfigBuilder setExecutor(TaskExecutor executor) {
            this.executor = executor;
            return this;
        }

        public EngineConfigBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public EngineConfigBuilder setResultOrigin(ResultOrigin resultOrigin) {
            this.resultOrigin = resultOrigin;
            return this;
        }

        public EngineConfig build() {
            EngineConfig config = new EngineConfig(this);
            current = config;
            return config;
        }
    }
}
