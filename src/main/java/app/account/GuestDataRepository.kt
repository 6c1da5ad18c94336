/*
 * Saves and reads the guest checkout details as reactive calls; reading can complete without a
 * value.
 */
package app.account

import app.checkout.guestdetails.GuestDetailsData
import io.reactivex.Completable
import io.reactivex.Maybe

interface GuestDataRepository {
    fun getGuestData(): Maybe<GuestDetailsData>

    fun saveGuestData(guestData: GuestDetailsData): Completable
}
