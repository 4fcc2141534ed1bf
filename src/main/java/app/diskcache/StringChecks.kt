/*
 * Null-tolerant string checks; equalsOrEmpty treats null and "" as equal, e.g. (null, "") gives
 * true.
 */
package app.diskcache

object StringChecks {
    fun isNullOrEmpty(str: String?) = str == null || str.length == 0

    fun equalsOrEmpty(a: String?, b: String?) = if (isNullOrEmpty(a) && isNullOrEmpty(b)) {
        true
    } else {
        a == b
    }

}
