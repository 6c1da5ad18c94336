package drarivio.ui

/**
 * Turns loading on when invoked. The disposable argument is not used.
 */
internal class EnableLoadingAction(val viewModel: OffersOverviewViewModel): Function1<cw0.c_2, Unit> {
    override fun invoke(disposable: cw0.c_2) {
        viewModel.setLoading(true)
    }
}
