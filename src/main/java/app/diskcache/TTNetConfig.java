/*
 * Supplies the settings and callbacks that the networking library requests through ITTNetDepend,
 * keeping the Context given at construction and returning it from getContext. Apart from
 * getContext, each method returns a fixed value such as null, 0, true or a constant host string,
 * or does nothing.
 */
package app.diskcache;

import android.content.Context;

import com.bytedance.ttnet.ITTNetDepend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TTNetConfig implements ITTNetDepend {
	@Override
	public String[] getConfigServers() {
		// An empty array means no config servers are offered.
		return new String[0];
	}

	@Override
	public String getProviderString(Context context, String s, String s1) {
		return null;
	}

	@Override
	public int getProviderInt(Context context, String s, int i) {
		return 0;
	}

	@Override
	public void saveMapToProvider(Context context, Map<String, ?> map) {

	}

	/**
	 * Public and non-final, so it can be reassigned after construction; getContext returns
	 * whatever it holds at that moment.
	 */
	public Context context;

	public TTNetConfig(Context context) {
		this.context = context;
	}

	@Override
	public int getAppId() {
		return 0;
	}

	@Override
	public String getCdnHostSuffix() {
		return "cdn.example";
	}

	@Override
	public String getShareCookieMainDomain() {
		return null;
	}

	@Override
	public ArrayList<String> getCookieFlushPathList() {
		return null;
	}

	@Override
	public boolean isPrivateApiAccessEnabled() {
		// Always reports private API access as allowed.
		return true;
	}

	@Override
	public Map<String, String> getTTNetServiceDomainMap() {
		// A new map is built on every call, so callers may change it without affecting later
		// results.
		Map<String,String> map = new HashMap<>();
		map.put("httpdns","xxx.xx.xxx");
		map.put("netlog","xxx.xx.xxx");
		map.put("boe","xxx.xx.xxx");
		return map;
	}

	@Override
	public String getHostSuffix() {
		return "service.example";
	}

	@Override
	public String getApiIHostPrefix() {
		return "ib";
	}

	@Override
	public int checkHttpRequestException(Throwable throwable, String[] strings) {
		// Returns 0 for every throwable and argument list.
		return 0;
	}

	@Override
	public String executeGet(int i, String s) {
		return null;
	}

	@Override
	public void onColdStartFinish() {
	}

	@Override
	public boolean isCronetPluginInstalled() {
		return true;
	}

	@Override
	public Map<String, String> getHostReverseMap() {
		return null;
	}

	@Override
	public void onAppConfigUpdated(Context context, JSONObject jsonObject) {

	}

	@Override
	public void onNetConfigUpdate(JSONObject jsonObject, boolean b) {

	}

	@Override
	public void onShareCookieConfigUpdated(String s) {

	}

	@Override
	public void mobOnEvent(Context context, String s, String s1, JSONObject jsonObject) {

	}

	@Override
	public void monitorLogSend(String s, JSONObject jsonObject) {

	}

	@Override
	public Context getContext() {
		return context;
	}

}
