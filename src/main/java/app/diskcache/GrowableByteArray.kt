/*
 * Append-only byte buffer: write() copies a slice onto the end, growing buf first when needed, and
 * toByteArray() returns a copy trimmed to count.
 */
package app.diskcache

open class GrowableByteArray {
    var buf: ByteArray
        private set
    var count = 0
        private set

    constructor(
        initialSize: Int = 32,
    ) {
        if (initialSize < 0) {
            throw IllegalArgumentException(
                "Negative initial size: "
                        + initialSize
            )
        }
        buf = ByteArray(initialSize)
    }

    fun write(b: ByteArray, off: Int, len: Int) {
        if (off < 0 || off > b.size || len < 0 || off + len - b.size > 0) {
            throw IndexOutOfBoundsException()
        }
        ensureCapacity(count + len)
        b.copyInto(buf, count, off, off + len)
        count += len
    }

    private fun ensureCapacity(minCapacity: Int) {
        if (minCapacity - buf.size > 0) grow(minCapacity)
    }

    private fun grow(minCapacity: Int) {
        val oldCapacity: Int = buf.size
        // Capacity doubles, or jumps to minCapacity if doubling is not enough: with 32 bytes,
        // count 30 and len 10, minCapacity 40 gives 64.
        var newCapacity: Int = oldCapacity shl 1
        if (newCapacity - minCapacity < 0) newCapacity = minCapacity
        if (newCapacity - MAX_ARRAY_SIZE > 0) newCapacity = nextCapacity(minCapacity)
        buf = buf.copyOf( newCapacity)
    }

    fun toByteArray(): ByteArray {
        return buf.copyOf(count)
    }

    override fun toString(): String {
        return buf.toString()
    }

    companion object {
        private var MAX_ARRAY_SIZE = Int.MAX_VALUE - 8

        /**
         * Used when the grown size passes MAX_ARRAY_SIZE: a negative minCapacity throws, one above
         * MAX_ARRAY_SIZE gets Int.MAX_VALUE, anything else gets MAX_ARRAY_SIZE.
         */
        private fun nextCapacity(minCapacity: Int): Int {
            // overflow
            if (minCapacity < 0) throw IllegalStateException("out of memory!")
            return if (minCapacity > MAX_ARRAY_SIZE) Int.MAX_VALUE else
                MAX_ARRAY_SIZE
        }
    }
}
