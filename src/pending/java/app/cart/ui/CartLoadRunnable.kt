/*
 * Starts a cart load by requesting the time slot on the io scheduler, with results delivered on
 * the main thread. refresh and showProgress reach only the success lambda, and the resulting
 * subscription is kept in viewModel.disposables.
 */
package app.cart.ui

import app.cart3.SwitchedBiConsumer
import app.sms.verification.FunctionWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

class CartLoadRunnable(val viewModel: CartViewModel, val refresh: Boolean, val showProgress: Boolean) : Action {
    override fun run() {
        val timeSlot = viewModel.timeSlotBookingInteractor.getTimeSlot()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // pw0.g_2 attaches CartLoadSubscribeLambda through SwitchedBiConsumer 9, and pw0.f_2
        // attaches CartLoadFinishLambda through FunctionWrapper 4. Success then goes through
        // LambdaAdapter 10, whose apply would expect a Boolean, and errors go through
        // SwitchedBiConsumer 10.
        val single = pw0.f_2(
            pw0.g_2(timeSlot, SwitchedBiConsumer(9, CartLoadSubscribeLambda(viewModel))),
            FunctionWrapper(CartLoadFinishLambda(viewModel), 4)
        )
        val disposable = single.subscribe(
            LambdaAdapter(10, CartLoadSuccessLambda(viewModel, refresh, showProgress)),
            SwitchedBiConsumer(10, CartLoadErrorLambda(viewModel))
        )
        viewModel.disposables.add(disposable)
    }
}
