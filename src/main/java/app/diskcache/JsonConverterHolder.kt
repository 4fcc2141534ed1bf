package app.diskcache

/**
 * Holds one JsonParser, fixed at construction.
 */
class JsonConverterHolder(
    val iJsonConverter: JsonParser
)
