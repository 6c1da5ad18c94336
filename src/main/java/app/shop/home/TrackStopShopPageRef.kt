/*
 * Function object that calls trackStopShopPage, which sends the categories leave_action event.
 */
package app.shop.home

class TrackStopShopPageRef(private val receiver: ShopHomeViewModel) : () -> Unit {
    override fun invoke() {
        receiver.trackStopShopPage()
    }
}
