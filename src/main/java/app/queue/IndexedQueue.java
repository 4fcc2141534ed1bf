/*
 * A queue whose elements can each report an int weight by index.
 */
package app.queue;

public interface IndexedQueue<T> extends Queue<T> {
    int weightOf(int i);
}
