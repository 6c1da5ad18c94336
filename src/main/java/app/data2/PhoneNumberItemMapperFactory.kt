package app.data2

import dagger.internal.Factory

/**
 * Provider of [PhoneNumberItemMapper] for the hand-written dependency graph. The mapper holds no state,
 * so every get() builds a fresh one and one factory instance serves all callers.
 */
class PhoneNumberItemMapperFactory private constructor() : Factory<PhoneNumberItemMapper> {

    override fun get(): PhoneNumberItemMapper = PhoneNumberItemMapper()

    companion object {
        private val INSTANCE = PhoneNumberItemMapperFactory()

        @JvmStatic
        fun create(): PhoneNumberItemMapperFactory = INSTANCE
    }
}
