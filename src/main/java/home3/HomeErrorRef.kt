package home3

class HomeErrorRef(private val receiver: HomePresenter) : Function1<Throwable, Unit> {

    // Function reference implementation
    // bound function = HomePresenter.handleError
    override fun invoke(p1: Throwable) {
        // Forwards stream errors unchanged to the presenter's handleError.
        receiver.handleError(p1)
    }
}
