package productlisting

/**
 * Sends the view beacon of the Criteo section banner, only once.
 */
class CriteoViewBeaconHandler(private val viewModel: ProductListingViewModel) : Function1<Boolean, Unit> {

    override fun invoke(isFirstLoaded: Boolean) {
        viewModel.run {
            criteoSectionLiveData.value?.value?.let { section ->
                section.banner?.let {
                    // isPaginationEnabled is used as the once-only flag here. The view beacon is
                    // sent only while it is false, and it is then set to true.
                    if (!isPaginationEnabled) {
                        sendBeacon(it.onViewBeacon)
                        isPaginationEnabled = true
                    }
                }
            }
        }
    }
}
