/*
 * Exposes a CardRepository through getUserRepository, and callers must handle a null result.
 */
package app.core.repositories

import app.injection4.CardRepository

interface UserProvider {
    fun getUserRepository(): CardRepository?
}
