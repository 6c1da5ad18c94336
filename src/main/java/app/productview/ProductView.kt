/*
 * Screen contract that adds show and hide progress calls to BaseView.
 */
package app.productview

import app.base.BaseView

interface ProductView : BaseView {
    fun showProgress()
    fun hideProgress()
}
