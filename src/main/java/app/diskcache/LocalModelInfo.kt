package app.diskcache

/**
 * What is known of a model on this device; it holds nothing yet.
 */
class LocalModelInfo
