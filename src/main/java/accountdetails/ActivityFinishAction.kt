/*
 * Serves as a view click listener that closes the given details activity, whatever view was
 * clicked.
 */
package accountdetails

import android.view.View
import be.dralera.feature.myaccount.details.MyAccountDetailsActivity

internal class ActivityFinishAction(private val activity: MyAccountDetailsActivity) : (View) -> Unit {

    override fun invoke(it: View) = activity.finish()
}
