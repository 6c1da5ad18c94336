/*
 * Opens the Profile tab after resetting it when the value is true; false or null opens Orders
 * instead.
 */
package home3

class ProfileOrdersNavigator(private val presenter: HomeViewModel) :
    Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        if(p1== true) {
            presenter.profileTab.reset()
            presenter.openTab("Profile", true)
        }else {
            presenter.openTab("Orders",true)
        }
    }
}
