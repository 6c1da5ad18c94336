package home3

class ScreenErrorRef(private val receiver: HomeViewModel) : Function1<Throwable, Unit> {

    // Function reference implementation
    // bound function = HomeViewModel.handleError
    override fun invoke(p1: Throwable) {
        // Every Throwable reaches handleError unchanged.
        receiver.handleError(p1)
    }
}
