package app.diskcache

/**
 * Holds one JsonConverter, fixed at construction.
 */
class JsonConverterHolder(
    val iJsonConverter: JsonConverter
)
