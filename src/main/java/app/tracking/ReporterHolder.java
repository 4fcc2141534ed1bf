/*
 * getImpl returns whatever the public impl field currently holds, so reassigning it changes the
 * reporter for every caller.
 */
package app.tracking;

public class ReporterHolder {

    public static EventReporter getImpl() {
        return impl;
    }

    public static DefaultEventReporter impl = new DefaultEventReporter();

}
