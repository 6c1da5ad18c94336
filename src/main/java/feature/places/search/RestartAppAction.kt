/*
 * When the flag is true, records a trace of zero length under a fixed name and then sends the user
 * home. False does nothing.
 */
package feature.places.search

class RestartAppAction(private val viewModel: PlacesAutocompleteViewModel) : (Boolean) -> Unit {
    override fun invoke(isSydaLioLoaded: Boolean) {
        if (isSydaLioLoaded) {
            viewModel.performanceMonitor.startTrace("SYDALIO_ERROR_APP_RESTART", null)
            viewModel.performanceMonitor.stopTrace("SYDALIO_ERROR_APP_RESTART", null)
            viewModel.navigator.openHome()
        }
    }
}
