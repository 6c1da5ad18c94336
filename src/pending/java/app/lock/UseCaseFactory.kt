/*
 * Declares factories for entries and for storage primitives built from untyped compute lambdas:
 * lazy values, caches, computed values and memoized functions. Lazy values, caches and memoized
 * functions each also have a nullable counterpart.
 */
package app.lock

import types.TypeTable

interface UseCaseFactory {

    fun createEntry(
        source: EntrySource,
        kind: TypeTable.Kind,
        options: EntryOptions
    ): Entry

    fun createLazyValue(compute: () -> Any?): Storage.LazyValue

    fun createCache(): Storage.Cache

    fun createComputedValue(compute: () -> Any?): ComputedValue

    fun createNullableLazyValue(compute: () -> Any?): Storage.NullableLazyValue

    fun createMemoizedFunction(compute: (Any?) -> Any?): Storage.MemoizedFunction

    fun createNullableCache(): Storage.NullableCache

    fun createNullableMemoizedFunction(compute: (Any?) -> Any?): Storage.NullableMemoizedFunction
}
