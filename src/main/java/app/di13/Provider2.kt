package app.di13

/**
 * A screen or host that hands out the dependency component its children inject themselves from.
 */
interface Provider2<T> {
    fun get(): T
}
