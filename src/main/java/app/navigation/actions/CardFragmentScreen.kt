/*
 * Builds a fresh CardFragment whose arguments bundle carries the back-button flag, the link
 * navigation and the analytics data under fixed string keys. The secondary constructor turns the
 * back button off and passes no marker, so callers such as AnalyticsTrackerImpl supply only the
 * two navigation values.
 */
package app.navigation.actions

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import loyalty.card.CardFragment
import parcel.MarkerParcelable

class CardFragmentScreen(
    private val showBackButton: Boolean,
    markerParcelable: MarkerParcelable?,
    private val linkNavigation: LinkNavigation?,
    private val addToListData: ObneTiaData?
) : FragmentScreen() {

    constructor(
        linkNavigation: LinkNavigation?,
        addToListData: ObneTiaData?
    ) : this(
        false,
        null,
        linkNavigation,
        addToListData
    )

    /**
     * The reading side must use these exact key strings; if one changes, that argument is lost and
     * Bundle getters return their defaults, such as false or null.
     */
    override fun createFragment(): Fragment {
        val fragment: Fragment = CardFragment()
        val bundle = Bundle()
        bundle.putBoolean(
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.card.ui.show_back_button",
            showBackButton
        )
        bundle.putParcelable(
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.card.ui.linkNavigation",
            linkNavigation
        )
        bundle.putParcelable(
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.card.ui.addToListData",
            addToListData
        )
        fragment.arguments = bundle
        return fragment
    }
}
