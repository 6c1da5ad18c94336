package app.checkout.rates

import aw0.x_2

/**
 * Source of a named rate.
 */
interface RateSource {

    /**
     * @return the name of a rate with its value
     */
    fun rates(): x_2<Pair<String, Double>>
}
