package app.di.providers3

import dagger.internal.Preconditions
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The interactor must be an AppStartupController, or the cast in invoke throws ClassCastException.
 * Each login state is mapped using the passed flag.
 */
internal class ProcessLoginStateFunction(interactor: LaunchInteractor) : FunctionReferenceImpl(1, interactor, AppStartupController::class.java, "processLoginState", "processLoginState(Z)Lio/reactivex/Single;", 0), (Boolean) -> Any {
    override fun invoke(p0: Boolean): Any {
        val stateHolder = receiver as AppStartupController
        val loginState = Preconditions.checkNotNullFromProvides(stateHolder.loginStateSource) as Single<Any>
        val mapper = LoginStateMapper(stateHolder, p0)
        return loginState.flatMap { mapper(it) }
    }
}
