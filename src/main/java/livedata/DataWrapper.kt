package livedata

/**
 * Holds a possibly null value, so that LiveData can tell "nothing arrived yet" (no wrapper) from
 * "arrived and is null".
 */
data class DataWrapper<T>(val value: T)
