/*
 * Declares a single callback that hands a CreateAccountFragment to its implementer.
 */
package app.core.listener

import app.registration2.CreateAccountFragment

interface ResultListener {
    fun onResult(profile: CreateAccountFragment)
}
