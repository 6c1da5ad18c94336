/*
 * Declares an empty generic interface whose key type must be non-null.
 */
package app.lock

interface KeyValueStore<K : Any, V>
