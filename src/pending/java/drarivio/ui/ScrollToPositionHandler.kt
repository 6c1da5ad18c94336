package drarivio.ui

class ScrollToPositionHandler(val fragment: OffersOverviewFragment2) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val offset = OffersOverviewFragment2.DEFAULT_OFFSET
        fragment.binding.appBarLayout.g(false, true, true)
        // position indexes a direct child of sectionsContainer; getChildAt gives null when out of
        // range, and reading y then throws.
        val item = fragment.binding.sectionsContainer.getChildAt(position)
        val y = item.y.toInt()
        val view = fragment.binding.scrollView
        // Example: scrollY 400 and child y 1000 give a vertical argument of 600.
        view.v(-view.scrollX, y - view.scrollY, false)
    }
}
