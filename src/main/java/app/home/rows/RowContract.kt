/*
 * Base row contract combining item actions, product-detail actions and a deep-link action handler.
 */
package app.home.rows

import ui.actions.ItemActionListener
import deeplink.DeepLinkData
import app.ui.ProductDetailsActions

interface RowContract : ItemActionListener, ProductDetailsActions {

    fun onAction(deepLinkData: DeepLinkData?)

}
