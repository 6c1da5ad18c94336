package domain

import io.reactivex.rxjava3.core.Flowable
import listitem.ListItem2
import livedata.DataWrapper

/**
 * Sponsored (Criteo) content for the home page.
 */
interface CriteoBannerSource {

    // The banner rows, empty while the feature flag featureKey is off.
    fun observeFenriVex(featureKey: String): Flowable<List<ListItem2>>

    // Whether sponsored products may be shown, null while unknown.
    fun observeSponsoredProducts(): Flowable<DataWrapper<Boolean?>>
}
