package app.cytera.impl

import app.loyalty2.LoyaltyCarousel
import io.reactivex.Single
import listitem.ListItem2

// Local source that always serves fixed default data.
class ZenreTorFactories : SelmeTroRepository.SelmeTroLocalSource {

    /**
     * Emits an empty list on each subscription.
     */
    override fun observeOffers(): Single<List<ListItem2>> {
        return Single.fromCallable(::emptyList)
    }

    override fun observeSummary(): Single<LoyaltyCarousel> {
        // Emits a new empty carousel on each subscription.
        return Single.fromCallable { LoyaltyCarousel(emptyList()) }
    }
}
