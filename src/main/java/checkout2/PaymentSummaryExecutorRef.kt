/*
 * Function value that runs PaymentSummaryUseCase.execute for a config and returns its result
 * untyped.
 */
package checkout2

import app.checkout3.PaymentSummaryUseCase
import be.dralera.core.model.dto.cart.PaymentSummaryConfig

class PaymentSummaryExecutorRef(private val receiver: PaymentSummaryUseCase) : Function1<PaymentSummaryConfig, Any> {

	override fun invoke(config: PaymentSummaryConfig): Any {
		return receiver.execute(config)
	}
}
