package app.lists2

class CreateListTrackingLambda(private val viewModel: ListsViewModel) : (cw0.c_2) -> Unit {
    override fun invoke(p1: cw0.c_2) {
        // Ignores its argument and always tracks "create_list" with a null second value.
        viewModel.performanceMonitor.track("create_list", null)
    }
}
