package app.guest

import app.account.GuestDataRepository
import app.checkout.guestdetails.GuestDetailsData
import app.checkout2.UseCase
import io.reactivex.Maybe
import javax.inject.Inject

class GuestSessionUseCase @Inject constructor(
    private val guestRepository: GuestDataRepository
) : UseCase<Maybe<GuestDetailsData>, Unit> {

    /**
     * The result may complete empty, so callers must handle missing guest data.
     */
    override fun execute(params: Unit): Maybe<GuestDetailsData> =
        guestRepository.getGuestData()
}
