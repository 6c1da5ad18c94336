package app.checkout.rates

import io.reactivex.Single


/**
 * Source of a named rate.
 */
interface RateSource {

    /**
     * @return the name of a rate with its value
     */
    fun rates(): Single<Pair<String, Double>>
}
