package coupon.book.offer

class ShowLoadingAction(private val viewModel: DrariVioViewModel) : (cw0.c_2) -> Unit {

    /**
     * The disposable is unused; subscribing only raises the loading flag.
     */
    override fun invoke(disposable: cw0.c_2) {
        viewModel.isLoading.setValue(true)
    }
}
