/*
 * Declares one getter, named getCheckout, that returns a ForcePasswordChangeHandler.
 */
package app.provider3

import app.forcepassword.ForcePasswordChangeHandler

interface ClientProvider  {
    fun getCheckout(): ForcePasswordChangeHandler
}
