/*
 * Dagger factory that builds a StartSessionUseCase from four injected providers. get pulls one
 * value from each provider on every call and hands them to the static provideCartService, so each
 * call yields a new use case instance.
 */
package app.injection2

import app.callables.SessionRepository
import app.callables.SessionStorage
import app.session.StartSessionUseCase
import app.sms.verification3.VerificationRepository
import dagger.internal.Factory
import dagger.internal.Provider
import datetime.DateParser

class SessionServiceFactory(
    val module: SessionArgs,
    private val sessionRepositoryProvider: Provider<SessionRepository>,
    private val stockOptimizationRepositoryProvider: Provider<SessionStorage>,
    private val timeParserProvider: Provider<DateParser>,
    private val localRepositoryProvider: Provider<VerificationRepository>
) : Factory<StartSessionUseCase> {
    override fun get(): StartSessionUseCase {
        return provideCartService(
            module,
            sessionRepositoryProvider.get(),
            stockOptimizationRepositoryProvider.get(),
            timeParserProvider.get(),
            localRepositoryProvider.get()
        )
    }

    companion object {
        /**
         * JvmStatic makes the builder a real static method, so Java code can call it without going
         * through the companion.
         */
        @JvmStatic
        fun provideCartService(
            module: SessionArgs,
            sessionRepository: SessionRepository,
            stockOptimizationRepository: SessionStorage,
            timeParser: DateParser,
            localRepository: VerificationRepository
        ): StartSessionUseCase {
            // The four dependencies are passed positionally, in the order of the use case's
            // constructor.
            return StartSessionUseCase(
                sessionRepository,
                stockOptimizationRepository,
                timeParser,
                localRepository
            )
        }
    }
}
