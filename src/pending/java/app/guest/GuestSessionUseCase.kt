package app.guest

import app.account.GuestDataRepository
import app.checkout.guestdetails.GuestDetailsData
import app.checkout2.UseCase
import javax.inject.Inject

class GuestSessionUseCase @Inject constructor(
    private val guestRepository: GuestDataRepository
) : UseCase<GuestDetailsData?, Unit> {

    /**
     * The result may be null, so callers must handle missing guest data.
     */
    override fun execute(params: Unit): GuestDetailsData? =
        guestRepository.getGuestData()
}
