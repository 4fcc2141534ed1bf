/*
 * A listener of T that also receives start and stop calls.
 */
package app.diskcache;

public interface Callback2<T>  extends Listener<T> {

    public void start();

    public void stop();
}
