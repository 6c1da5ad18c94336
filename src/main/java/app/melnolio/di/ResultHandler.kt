/*
 * Declares one callback that receives a verification fragment instance.
 */
package app.melnolio.di

import melnolio.rx.MelnolioVerificationFragment

interface ResultHandler {
    fun handle(ref: MelnolioVerificationFragment)
}
