package orderdetails2

class ReloadAction(
    private val viewModel: OrderDetailsViewModel
) : Function1<cw0.c_2, Unit> {

    /**
     * The argument is ignored; each call only shows the loading indicator.
     */
    override fun invoke(c: cw0.c_2) {
        viewModel.showLoading()
    }
}
