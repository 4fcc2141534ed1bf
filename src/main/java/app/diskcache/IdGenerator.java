/*
 * Issues decimal string ids from one process-wide counter; the first is 1.
 */
package app.diskcache;

public final class IdGenerator {

    public static final IdGenerator instance = new IdGenerator();
    public static final Counter counter = new Counter(0L);

    public final String nextId() {
        return String.valueOf(counter.next());
    }
}
