package changeemail

class OnUpdateSuccess(private val viewModel: ChangeEmailViewModel) : Function1<cw0.c_2, Unit> {

    /**
     * Shows the loading state; the received value is not read.
     */
    override fun invoke(it: cw0.c_2) {
        viewModel.showLoading()
    }
}
