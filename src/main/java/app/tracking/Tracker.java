/*
 * Static entry point that forwards tag enable switches to the reporter held by ReporterHolder.
 */
package app.tracking;

public class Tracker {

    public static void setTagEnabled(String tag, boolean value) {
        ReporterHolder.getImpl().setEnabled(tag, value);
    }


}
