package app.data2

import dagger.internal.Factory

/**
 * Provider of [TitleMapper] for the hand-written dependency graph. The mapper holds no state,
 * so every get() builds a fresh one and one factory instance serves all callers.
 */
class TitleMapperFactory private constructor() : Factory<TitleMapper> {

    override fun get(): TitleMapper = TitleMapper()

    companion object {
        private val INSTANCE = TitleMapperFactory()

        @JvmStatic
        fun create(): TitleMapperFactory = INSTANCE
    }
}
