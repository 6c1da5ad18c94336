package app.data2

import dagger.internal.Factory

/**
 * Provider of [CountryMapper] for the hand-written dependency graph. The mapper holds no state,
 * so every get() builds a fresh one and one factory instance serves all callers.
 */
class CountryMapperFactory private constructor() : Factory<CountryMapper> {

    override fun get(): CountryMapper = CountryMapper()

    companion object {
        private val INSTANCE = CountryMapperFactory()

        @JvmStatic
        fun create(): CountryMapperFactory = INSTANCE
    }
}
