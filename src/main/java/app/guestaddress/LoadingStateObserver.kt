/*
 * Mirrors a loading flag onto the details view model: true shows its loading state, false hides
 * it.
 */
package app.guestaddress

class LoadingStateObserver(val fragment: YourDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            fragment.detailsViewModel.showLoading()
        } else {
            fragment.detailsViewModel.hideLoading()
        }
    }
}
