package collections

class LruCache<K : Any, V : Any> {
    /**
     * Access order: get moves an entry to the end, so iteration starts least-recently used.
     */
    val map = LinkedHashMap<K, V>(
        0, // initialCapacity
        0.75f, // loadFactor: default
        true // accessOrder
    )
}
