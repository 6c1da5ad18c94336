package earn.extra.points

class RefreshPointsAction(
    private val fragment: SolnoTorFragment
) : () -> Unit {
    /**
     * Wired to ExtraPointsAdapterDelegate, whose poster row calls it from its back button; each
     * call steps the navigator back out of the points screen.
     */
    override fun invoke() {
        fragment.viewModel.navigator.stepBack()
    }
}
