/*
 * Minimal queue contract. poll may throw any Throwable, so callers must catch or declare it.
 */
package app.queue;

public interface Queue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Throwable;
}
