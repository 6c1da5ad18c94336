/*
 * Holds the order-summary form's observable fields and assembles them into OrderSummaryData. The
 * password field comes from the injected field map under the key password.
 */
package checkout2

import androidx.lifecycle.MutableLiveData
import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryData
import be.dralera.tool.ui.fields.base.TextUiField
import be.dralera.tool.ui.fields.base.UiField
import common.CommonUtils
import javax.inject.Inject

class SummaryFormState @Inject constructor( formFields: Map<String, UiField<*, *>>) {
	@JvmField
	val firstName: MutableLiveData<String> = MutableLiveData<String>()

	@JvmField
	val lastName: MutableLiveData<String> = MutableLiveData<String>()

	@JvmField
	var orderSummary:OrderSummaryData? =null

	@JvmField
	val email: MutableLiveData<String> = MutableLiveData<String>()

	@JvmField
	val optIn: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

	@JvmField
	val zipCode: MutableLiveData<String> = MutableLiveData<String>()

	val password: TextUiField<String, String> by CommonUtils.wrapMapWithName("password", formFields)

	/**
	 * Missing names or password become empty strings, while optIn is passed as is and may be null.
	 * email, zipCode and orderSummary do not go into the result.
	 */
	fun buildOrderSummaryData(): OrderSummaryData {
		return OrderSummaryData(
			firstName.value ?: "", lastName.value ?: "",
			optIn.value, password.value.value ?: ""
		)
	}


}
