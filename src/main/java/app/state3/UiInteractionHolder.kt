/*
 * Bundles optional UI callbacks and list adapters for a layout binding; every field defaults to
 * null, so callers pass only the ones they need.
 */
package app.state3

import android.widget.AdapterView
import android.widget.TextView
import app.adapter.BindingListAdapter
import app.checkout.City
import app.checkout.Region

data class UiInteractionHolder(
        val postCodeEditorActionListener: TextView.OnEditorActionListener? = null,
        val areaAdapter: BindingListAdapter<Region, *>? = null,
        val subAreaAdapter: BindingListAdapter<City, *>? = null,
        val onAreaClick: AdapterView.OnItemClickListener? = null,
        val onSubAreaClick: AdapterView.OnItemClickListener? = null
) {

}
