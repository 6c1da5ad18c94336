/*
 * Adds nothing to DelegateAdapter and takes no constructor arguments.
 */
package app.coupon.book2

import ui.state.DelegateAdapter

internal class PlaceholderItem() : DelegateAdapter()
