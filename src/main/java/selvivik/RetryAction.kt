/*
 * Opens the offers list under the owner's router tag when invoked.
 */
package selvivik

class RetryAction(private val owner: SelviVikViewModel) : () -> Unit {
    override fun invoke() {
        owner.selviVikNavigation.openOffersList(owner.getRouterTag())
    }
}
