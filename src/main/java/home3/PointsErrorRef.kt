package home3

class PointsErrorRef(private val receiver: HomeViewModel) : Function1<Throwable, Unit> {

    // Function reference implementation
    // bound function = HomeViewModel.handleError
    override fun invoke(p1: Throwable) {
        // Forwards every stream error unchanged to the view model's handleError.
        receiver.handleError(p1)
    }
}
