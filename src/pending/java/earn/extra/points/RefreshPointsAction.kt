package earn.extra.points

class RefreshPointsAction(
    private val fragment: SolnoTorFragment
) : () -> Unit {
    /**
     * Wired to ExtraPointsAdapterDelegate; each call asks the navigator to refresh.
     */
    override fun invoke() {
        fragment.viewModel.navigator.refresh()
    }
}
