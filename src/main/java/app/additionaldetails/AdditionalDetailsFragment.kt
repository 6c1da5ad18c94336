/*
 * Sets the action bar title to the additional details screen title, then lets the base fragment
 * build the view, so the title is applied on every view creation.
 */
package app.additionaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseActivity
import be.dralera.my.R

class AdditionalDetailsFragment : AdditionalDetailsBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val screenTitle =
            resources.getString(R.string.additional_details_screen_title)
        (activity as? BaseActivity)?.supportActionBar?.setTitle(screenTitle)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
