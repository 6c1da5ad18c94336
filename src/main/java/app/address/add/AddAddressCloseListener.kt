/*
 * Closes the add-address screen by finishing its activity when the given view is clicked.
 */
package app.address.add

import android.view.View
import be.dralera.feature.address.add.AddAddressActivity

class AddAddressCloseListener(private val activity: AddAddressActivity) : (View) -> Unit {
    override fun invoke(view: View) = activity.finish()
}
