/*
 * Wraps one reentrant lock; each lock call needs a matching unlock from the same thread.
 */
package app.diskcache;

import java.util.concurrent.locks.ReentrantLock;

public final class LockGuard {
    public final ReentrantLock lock = new ReentrantLock();

    public final void lock() {
        lock.lock();
    }

    public final void unlock() {
        lock.unlock();
    }
}
