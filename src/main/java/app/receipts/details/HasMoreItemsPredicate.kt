package app.receipts.details

// True for every position except the last item of the list.
class HasMoreItemsPredicate(private val adapterHost: DralaLorFragment) : Function3<Int, Int?, Int?, Boolean> {

    /**
     * page and pageSize are ignored. With no adapter, the result is true. With 5 items, index 4
     * gives false.
     */
    override fun invoke(index: Int, page: Int?, pageSize: Int?): Boolean {
        val adapter = adapterHost.binding.recyclerView.adapter
        return !(adapter != null && index == adapter.itemCount - 1)
    }
}
