/*
 * Holds three independent helpers: an RxJava Function3 that merges two Booleans and an optional
 * user record into a PointsConfigs, a companion factory that builds a SynoMexComponentImpl from
 * the hosting application's components, and a coroutine helper that resumes a continuation with a
 * DispatchedTask's result. The file-level suppression lets the code reference internal
 * kotlinx.coroutines declarations such as DispatchedContinuation, NO_THREAD_ELEMENTS and
 * updateThreadContext. The helpers share no state, so they can be called in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di11

import app.binding.combine.OptionalValue
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.TrackingProvider
import app.offers.source.OfferSource
import app.providers.DependencyProvider
import app.providers.ProductsRepositoryProvider
import app.ui.base.BaseFragment
import be.dralera.core.model.dto.home.PointsConfigs
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.rxjava3.functions.Function3
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import synomex.di.SynoMexComponentImpl
import settings.SettingsProvider

open class DependencyHelpers :
    Function3<Boolean, Boolean, OptionalValue<FullUserData>, PointsConfigs> {

    open fun setVisible(isVisible: Boolean) {

    }

    // Combines the three emitted values into a single PointsConfigs
    override fun apply(
        first: Boolean,
        second: Boolean,
        third: OptionalValue<FullUserData>
    ): PointsConfigs {
        // Arguments are passed in emission order, so an Rx combine over (a, b, c) yields
        // PointsConfigs(a, b, c).
        return PointsConfigs(first, second, third)
    }

    open fun isReady(): Boolean {
        throw NullPointerException()
    }

    open fun setEnabled(value: Boolean) {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun buildComponent(fragment: BaseFragment): SynoMexComponentImpl {
            // requireActivity throws IllegalStateException when the fragment is not attached, and
            // the cast fails unless the Application subclass extends BaseApplication.
            val baseApplication: BaseApplication =
                fragment.requireActivity().application as BaseApplication
            // The same provisionComponent object is cast to each of eight provider interfaces; it
            // must implement all of them, or the first missing one throws ClassCastException.
            return SynoMexComponentImpl(
                baseApplication.baseComponent,
                baseApplication.provisionComponent as ConfigProvider,
                baseApplication.provisionComponent as SettingsProvider,
                baseApplication.provisionComponent as StorageProvider,
                baseApplication.provisionComponent as PermissionProvider,
                baseApplication.provisionComponent as TrackingProvider,
                baseApplication.provisionComponent as DependencyProvider,
                baseApplication.provisionComponent as ProductsRepositoryProvider,
                baseApplication.provisionComponent as OfferSource
            )
        }

        @JvmStatic
        fun isSupportedType(componentTypeId: Int): Boolean {
            // Only ids 1 and 2 count as supported; for example 0 or 3 returns false.
            return componentTypeId == 1 || componentTypeId == 2
        }

        /**
         * Resumes [continuation] with this task's result. When [useMode] is set, the wrapped
         * continuation is resumed in place under its own thread context.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        internal fun <T> DispatchedTask<T>.dispatchResume(
            continuation: Continuation<T>,
            useMode: Boolean
        ) {
            // takeState consumes the task's stored state; getExceptionalResult is non-null only
            // when the task ended in failure, which picks the Result branch below.
            val state = takeState()
            val exception = getExceptionalResult(state)
            val result: Result<T> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(getSuccessfulResult<T>(state))
            }
            if (useMode) {
                // With useMode set, the continuation must be a DispatchedContinuation, otherwise
                // this cast throws ClassCastException.
                val dispatched = continuation as DispatchedContinuation<T>
                val delegate = dispatched.continuation
                val context = delegate.context
                // Installs the delegate context's thread-context elements on the current thread
                // and returns the previous values needed to undo that later.
                val oldValue = updateThreadContext(context, dispatched.countOrElement)
                // NO_THREAD_ELEMENTS means nothing was installed, so there is no undispatched
                // completion to register and nothing to restore against it.
                val undispatchedCompletion: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
                    delegate.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    delegate.resumeWith(result)
                } finally {
                    // The previous thread context is put back unless an undispatched completion
                    // exists and its clearThreadContext returns false, leaving that restore to the
                    // completion.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                // Without useMode the continuation resumes directly under whatever thread context
                // the caller already has.
                continuation.resumeWith(result)
            }
        }
    }

}
