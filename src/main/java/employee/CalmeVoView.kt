/*
 * View contract with two calls: show a discount state from a CalmeVoFragment, and bind to a
 * CalmeVoActivity.
 */
package employee

import be.dralera.feature.employee.discount.ui.CalmeVoActivity
import app.employee.discount.CalmeVoFragment

interface CalmeVoView {
    fun showDiscountState(calmeVoFragment: CalmeVoFragment)
    fun bindActivity(activity: CalmeVoActivity)
}
