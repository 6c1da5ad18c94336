package app.cytera.impl

import io.reactivex.rxjava3.core.Single

// Local source that always serves fixed default data.
class ZenreTorFactories : SelmeTroRepository.SelmeTroLocalSource {

    /**
     * Emits an empty list on each subscription.
     */
    override fun observeOffers(): Single<List<SelmeTro>> {
        return Single.fromCallable(::emptyList)
    }

    override fun observeSummary(): Single<SelmeTroSummary> {
        // Emits a new default-constructed summary on each subscription.
        return Single.fromCallable(::SelmeTroSummary)
    }
}
