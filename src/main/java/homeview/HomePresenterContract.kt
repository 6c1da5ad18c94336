package homeview

/**
 * Screen-level callbacks of the home page: pull to refresh, pager and carousel positions, header buttons.
 */
interface HomePresenterContract {

    fun onRefresh()

    fun onPageSelected(position: Int)

    fun onCarouselScrolled(position: Int)

    fun onProfileClicked()

    fun onRateAppClicked()
}
