package app.charity

// True when both neighbouring rows have adapter view type 1001.
object ViewTypePairPredicate : (Int, Int?, Int?) -> Boolean {
    override fun invoke(
        type: Int,
        previousViewType: Int?,
        nextViewType: Int?,
    ): Boolean {
        // The row's own type is ignored; only its neighbours decide.
        return previousViewType == 1001 && nextViewType == 1001
    }
}
