package app.diskcache

/**
 * The stream of a model being downloaded; reads go to the given ByteStream.
 */
class ModelInputStream(stream: ByteStream) : ByteStream by stream
