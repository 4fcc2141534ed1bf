/*
 * Supplies fixed configuration to the network library's Cronet layer. registerAdapters installs
 * the one shared instance as the adapter in both dependency managers. After that, the library can
 * ask it for a default domain-config JSON, a debug-logging choice and identity values. Every
 * getter returns a constant, so the only order that matters is registering first.
 */
package app.diskcache;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

import org.chromium.CronetAppProviderManager;
import org.chromium.CronetDependManager;

public class CronetConfig extends AbsCronetDependAdapter {

    /**
     * Eagerly created singleton; registerAdapters hands this same object to both managers, so they
     * share one adapter.
     */
    public static CronetConfig instance = new CronetConfig();

    /**
     * 注册实现的具体配置
     */
    public static void registerAdapters() {
        // Any Throwable, including errors, is printed and swallowed; if the first setAdapter
        // throws, the second manager never gets this adapter and the caller is not told.
        try {
            CronetDependManager.inst().setAdapter(instance);
            CronetAppProviderManager.inst().setAdapter(instance);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getGetDomainDefaultJSON() {
        //原始json字符串
        String defaultJsonStr = "{"
                + "    \"data\": {"
                + "         \"chromium_open\": 1,"
                + "         \"ttnet_http_dns_enabled\": 0,"
                + "         \"ttnet_quic_enabled\": 0,"
                + "         \"ttnet_local_dns_time_out\":2,"
                + "       \"ttnet_nqe_watching_groups\": ["
                + "           \"api.hypstar.com\","
                + "           \"*\","
                + "           \"www.baidu.com\""
                + "       ],"
                + "       \"tc\": {"
                + "           \"drop\": ["
                + "               {"
                + "                   \"pattern\": \"dm.\","
                + "                   \"value\": 100"
                + "               }"
                + "           ]"
                + "       },"
                + "       \"ttnet_min_dns_ttl\" : {"
                + "           \"dns.google.com\": 600,"
                + "           \"api.huoshan.com\": 6000"
                + "       },"
                + "       \"ttnet_quic_hint\" : {"
                + "           \"ic.snssdk.com\": 443,"
                + "           \"www.google.com\": 443"
                + "       },"
                + "       \"ttnet_socket_pool_param\": {"
                + "           \"max_sockets_per_group\": 20"
                + "       },"
                + "       \"ttnet_quic_internal_param\": {"
                + "           \"congestion_control_type\": 4,"
                + "           \"icwnd_size\": 50"
                + "       },"
                + "       \"ttnet_persistent_host_cache_param\": {"
                + "           \"enable_persistent_host_cache\": 1,"
                + "           \"first_saving_interval\": 10,"
                + "           \"repeat_saving_interval\": 30"
                + "       }"
                + "    },"
                + "    \"message\":\"success\""
                + "}";
        // The JSON wraps all settings in a data object next to a success message. It enables
        // chromium, turns HTTP DNS and QUIC off, sets a local DNS timeout value of 2 and a limit
        // of 20 sockets per group, and the same text is returned on every call.
        return defaultJsonStr;
    }

    @Override
    public boolean loggerDebug() {
        return false;
    }

    @Override
    public void sendAppMonitorEvent(String eventName, String param) {

    }

    @Override
    public String getDeviceId() {
        return "09876";
    }

    @Override
    public String getAppId() {
        return "1234";
    }

    @Override
    public String getAppName() {
        return "SpeechDemo";
    }

    @Override
    public String getStoreIdc() {
        return "TestIDC";
    }
}
