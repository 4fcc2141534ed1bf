/*
 * Parses JSON into a requested class with the one Gson instance held by each parser.
 */
package app.diskcache;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class GsonParser implements JsonParser {
	public final Gson gson = new Gson();

	@Override
	public <T> T parse(@NonNull String json, @NonNull Class<T> cls) {
		return gson.fromJson(json,cls);
	}
}
