package app.home.rows

import deeplink.DeepLinkData

/**
 * The selected item's deep link may be null.
 */
interface ItemCallbacks {
    fun onLoadFailed()
    fun onItemSelected(deepLinkData: DeepLinkData?)

    // A Tallerio image banner was tapped; a screen that offers no Tallerio entry ignores it.
    fun onTallerioClicked() {}
}
