/*
 * Acts only on true. It posts isBusy back to false so that a later true triggers again, collapses
 * the app bar, and scrolls so the child at scrollToRowIndex (default 0) reaches the top. For
 * example, with child.y 600 and scrollY 200 it scrolls down by 400; the x delta cancels any
 * horizontal offset.
 */
package app.velsario

internal class ScrollToOfferObserver(private val fragment: CampaignDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(isScrollTo: Boolean) {
        if (isScrollTo) {
            val viewModel = fragment.viewModel
            val binding = fragment.binding
            viewModel.isBusy.postValue(false)
            binding.appBar.setExpanded(false, true)
            val child = binding.recyclerView.getChildAt(viewModel.scrollToRowIndex.value?.toInt() ?: 0)
            binding.scrollView.smoothScrollBy(
                0 - binding.scrollView.scrollX,
                child.y.toInt() - binding.scrollView.scrollY
            )
        }
    }
}
