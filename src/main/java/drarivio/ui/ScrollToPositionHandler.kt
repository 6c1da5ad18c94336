package drarivio.ui

class ScrollToPositionHandler(val fragment: OffersOverviewFragment2) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val offset = OffersOverviewFragment2.DEFAULT_OFFSET
        fragment.binding.appBar.setExpanded(false, true)
        // position indexes a direct child of sectionsContainer; getChildAt gives null when out of
        // range, and reading y then throws.
        val item = fragment.binding.sectionsContainer.getChildAt(position)
        val y = item.y.toInt()
        val view = fragment.binding.scrollView
        // Scrolls so the child's top meets the top of the scroll view, e.g. child y 1000 -> scrollY 1000.
        view.smoothScrollTo(0, y)
    }
}
