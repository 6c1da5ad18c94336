package mivetro

import app.checkout2.UseCase
import app.platform.StringProvider
import app.validation3.NotBlankRule
import aw0.x_2
import be.dralera.core.model.dto.timeslotreservation.PostcodeCoveringResult
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest
import checkout3.CheckoutService
import javax.inject.Inject
import javax.inject.Named
import pw0.j_2
import pw0.p_2
import pw0.s_2

/**
 * These are public because the handler and the mapper read them through this instance.
 */
class MiveTroUseCase @Inject constructor(
    val checkoutRepository: CheckoutService,
    val stringRepository: StringProvider,
    @Named("TimeSlotReservationpostalCode") val validator: NotBlankRule
) : UseCase<x_2<PostcodeCoveringResult>, PropagatePostCodeRequest> {

    /**
     * Order matters. The rule checks postalCode first, MiveTroHandler acts on that
     * result, and PostcodeResultMapper turns the server response into the result.
     */
    override fun execute(param: PropagatePostCodeRequest): x_2<PostcodeCoveringResult> =
        s_2(
            j_2(
                p_2 { validator.validate(param.postalCode) },
                MiveTroHandler(this, param)
            ),
            PostcodeResultMapper(this)
        )
}
