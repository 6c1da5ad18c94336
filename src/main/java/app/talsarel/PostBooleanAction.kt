package app.talsarel

class PostBooleanAction(private val viewModel: PlusCardViewModel) : (Boolean) -> Unit {
    /**
     * Uses postValue on isRefreshing, so it can run off the main thread. Only the
     * last posted value is delivered if several arrive before dispatch.
     */
    override fun invoke(isRefreshing: Boolean) {
        viewModel.isRefreshing.postValue(isRefreshing)
    }
}
