package mivetro

import app.checkout2.UseCase
import app.platform.StringProvider
import app.validation3.NotBlankRule
import be.dralera.core.model.dto.timeslotreservation.PostcodeCoveringResult
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest
import checkout3.CheckoutService
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Single

/**
 * These are public because the handler and the mapper read them through this instance.
 */
class MiveTroUseCase @Inject constructor(
    val checkoutRepository: CheckoutService,
    val stringRepository: StringProvider,
    @Named("TimeSlotReservationpostalCode") val validator: NotBlankRule
) : UseCase<Single<PostcodeCoveringResult>, PropagatePostCodeRequest> {

    /**
     * Order matters. The rule checks postalCode first, MiveTroHandler acts on that
     * result, and PostcodeResultMapper turns the server response into the result.
     */
    override fun execute(param: PropagatePostCodeRequest): Single<PostcodeCoveringResult> =
        Single.fromCallable { validator.validate(param.postcode) }.flatMap(
                MiveTroHandler(this, param)
            ).map(
            PostcodeResultMapper(this)
        )
}
