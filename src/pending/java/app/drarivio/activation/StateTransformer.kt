/*
 * Turns an activation result into a flow that first runs a follow-up step from the interactor's
 * analytics delegate and then emits that same result. A success with ACTIVATED status reloads
 * coupons, any other success status runs the deactivation flow, and an error runs the analytics
 * error handler with that error. The step is subscribed on the IO scheduler and observed on the
 * Android main thread.
 */
package app.drarivio.activation

import app.drarivio.activation.DealsViewModel.ActivationResult
import be.dralera.data.drarivio.model.ActivationStatus
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StateTransformer(val viewModel: DealsViewModel) : (ActivationResult) -> Flowable<ActivationResult> {

    override fun invoke(newState: ActivationResult): Flowable<ActivationResult> {
        val interactor = viewModel.interactor
        // This when has no else, so it must cover every ActivationResult subtype, and a new
        // subtype stops it compiling until a branch is added.
        val upstream = when (newState) {
            is ActivationResult.ActivationSuccess -> if (newState.activationStatus == ActivationStatus.ACTIVATED) {
                interactor.analyticsDelegate.reloadCouponsFlow()
            } else {
                interactor.analyticsDelegate.getDeactivationFlow()
            }
            is ActivationResult.ActivationError -> interactor.analyticsDelegate
                .handleActivationErrorWithAnalytics(newState.error)
        }

        // Errors are logged and swallowed so the new state is always emitted afterwards
        return upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ErrorReporter(viewModel))
            .onErrorComplete()
            .andThen(Flowable.just(newState))
    }
}
