/*
 * A property reference for FacetValue.selected; get throws ClassCastException on non-FacetValue
 * input.
 */
package app.sortfilter

import app.facets.FacetValue
import kotlin.jvm.internal.PropertyReference1Impl

object SelectedPropertyRef : PropertyReference1Impl(FacetValue::class.java, "selected", "getSelected()Z", 0) {
    override fun get(any: Any?): Any? = (any as FacetValue).selected
}
