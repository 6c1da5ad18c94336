package app.cart.ui

class CartSuccessFlag(private val model: CartSnackbarViewModel) : (v11.c_2) -> Unit {
    /**
     * postValue allows calls from any thread; observers receive the value later.
     */
    override fun invoke(p1: v11.c_2) = model.loadingState.postValue(true)
}
