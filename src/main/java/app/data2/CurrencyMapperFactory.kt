package app.data2

import dagger.internal.Factory

/**
 * Provider of [CurrencyMapper] for the hand-written dependency graph. The mapper holds no state,
 * so every get() builds a fresh one and one factory instance serves all callers.
 */
class CurrencyMapperFactory private constructor() : Factory<CurrencyMapper> {

    override fun get(): CurrencyMapper = CurrencyMapper()

    companion object {
        private val INSTANCE = CurrencyMapperFactory()

        @JvmStatic
        fun create(): CurrencyMapperFactory = INSTANCE
    }
}
