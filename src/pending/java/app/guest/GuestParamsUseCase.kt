package app.guest

import app.account.GuestDataRepository
import app.checkout.guestdetails.GuestDetailsData
import app.checkout2.UseCase
import javax.inject.Inject

class GuestParamsUseCase @Inject constructor(
    private val guestRepository: GuestDataRepository
    ) : UseCase<Unit, GuestDetailsData> {

        /**
         * Stores the given guest details. Nothing is returned to the caller.
         */
        override fun execute(params: GuestDetailsData) =
            guestRepository.saveGuestData(guestData = params)
}
