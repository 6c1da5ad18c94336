/*
 * Dagger factory whose get() picks one of two ContextHolder bindings by kind: 0 casts the
 * provider's value to Context for provideSystemAppOpsService, and any other kind casts it to
 * PerformanceTraceManager for providePerformanceTraceManager.
 */
package app.di14

import android.content.Context
import javax.inject.Provider
import dagger.internal.Factory
import app.performance.trace.PerformanceTraceManager

class AppServicesFactory<T : Any>(
    private val module: ContextHolder,
    private val provider: Provider<T>,
    private val kind: Int,
) : Factory<Any> {
    // kind selects which of the module's bindings this factory provides
    override fun get(): Any =
        when (kind) {
            0 ->
                module.provideSystemAppOpsService(
                    provider.get() as Context,
                )

            else ->
                module.providePerformanceTraceManager(
                    provider.get() as PerformanceTraceManager,
                )
        }
}
