/*
 * Reports a named event for a business id with a map of parameters.
 */
package app.diskcache;

import java.util.Map;

public interface EventReporter {

	void report(String eventName, int bizId, Map<String,? extends Object> params);
}
