/*
 * Picks one of three follow-ups from a Boolean: a time-slot check-and-reserve chain ending in a
 * cart refresh, a cart summary reload, or a default dialog.
 */
package app.cart.ui

class CartLoadResultHandler(
    private val viewModel: CartViewModel,
    private val isForceRefresh: Boolean,
    private val isForceRefresh2: Boolean
) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        if (isError) {
            val interactor = viewModel.timeSlotBookingInteractor
            val observeOn = interactor.checkTimeSlot()
                .b(interactor.reserveTimeSlot())
                .n(yw0.a_2.c)
                .k(bw0.a_2.a())
            // CartLoadStartHandler and CartLoadFinishHandler are attached around the chain through
            // kw0.p_2 and kw0.f_2 before anything subscribes.
            val withSubscribe = kw0.p_2(
                observeOn,
                CartLoadStartHandler(viewModel),
                hw0.a_2.d,
                hw0.a_2.c,
                hw0.a_2.c
            )
            val withFinally: aw0.b_2 = kw0.f_2(withSubscribe, CartLoadFinishHandler(viewModel))
            // The observer runs CartRefreshTask with both force flags, or CartLoadErrorHandler,
            // once the chain is subscribed through a.
            val observer = jw0.f_2(
                CartRefreshTask(
                    viewModel,
                    isForceRefresh,
                    isForceRefresh2
                ),
                CartLoadErrorHandler(viewModel)
            )
            withFinally.a(observer)
            // Tracked so the subscription is released together with the view model.
            viewModel.disposables.b(observer)
        } else if (isForceRefresh) {
            // Reached only when the first flag is false; reloads the summary, passing
            // isForceRefresh2.
            viewModel.loadCartSummary(isForceRefresh2)
        } else {
            // Both flags false: the navigation shows its default dialog.
            viewModel.cartNavigation.showDialogWithDefaults()
        }
    }
}
