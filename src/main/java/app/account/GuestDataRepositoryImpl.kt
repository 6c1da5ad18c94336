/*
 * Keeps the guest details in memory only: a save replaces the held value, and a read emits it or
 * completes empty.
 */
package app.account

import app.checkout.guestdetails.GuestDetailsData
import io.reactivex.Completable
import io.reactivex.Maybe

class GuestDataRepositoryImpl : GuestDataRepository {
    internal var guestData: GuestDetailsData? = null

    override fun saveGuestData(guestData: GuestDetailsData): Completable {
        // The assignment runs only when the Completable is subscribed to, not when saveGuestData
        // is called.
        return Completable.fromAction { this.guestData = guestData }
    }

    override fun getGuestData(): Maybe<GuestDetailsData> {
        // The field is read when getGuestData is called, not when the Maybe is subscribed to.
        val data = guestData
        return if (data != null) Maybe.just(data) else Maybe.empty()
    }
}
