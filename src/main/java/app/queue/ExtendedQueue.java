/*
 * Combines an indexed queue with Handle and adds no members of its own.
 */
package app.queue;

import app.support.Handle;

public interface ExtendedQueue<T> extends IndexedQueue<T>, Handle {
}
