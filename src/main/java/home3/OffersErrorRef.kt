package home3

class OffersErrorRef(private val receiver: HomeViewModel) : Function1<Throwable, Unit> {

    // Function reference implementation
    // bound function = HomeViewModel.handleError
    override fun invoke(p1: Throwable) {
        // Forwards every offers stream error unchanged to handleError.
        receiver.handleError(p1)
    }
}
