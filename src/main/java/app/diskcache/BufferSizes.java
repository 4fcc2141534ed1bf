/*
 * Exposes a process-wide buffer size, 1024 unless the mutable static field is reassigned.
 */
package app.diskcache;

public final class BufferSizes {

    public static int bufferSize = 1024;
    public static final BufferSizes instance = new BufferSizes();

    public final int getBufferSize() {
        return bufferSize;
    }
}
