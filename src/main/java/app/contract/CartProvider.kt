package app.contract

import app.charity.navigation.ResultSenderImpl

/**
 * Base class provided integration to feature
 */
interface CartProvider {

    /**
     * Return cart information
     */
    fun getCart(): ResultSenderImpl
}
