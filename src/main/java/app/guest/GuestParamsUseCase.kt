package app.guest

import app.account.GuestDataRepository
import app.checkout.guestdetails.GuestDetailsData
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class GuestParamsUseCase @Inject constructor(
    private val guestRepository: GuestDataRepository
    ) : UseCase<Completable, GuestDetailsData> {

        /**
         * Stores the given guest details once the result is subscribed. No value is returned.
         */
        override fun execute(params: GuestDetailsData) =
            guestRepository.saveGuestData(guestData = params)
}
