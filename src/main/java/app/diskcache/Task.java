/*
 * A unit of work with a label, executed through run().
 */
package app.diskcache;

public interface Task {

    String getLabel();

    void run();
}
