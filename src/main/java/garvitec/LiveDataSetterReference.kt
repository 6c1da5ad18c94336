/*
 * Function object that sets the received list as the LiveData's value. Setting value directly must
 * happen on the main thread.
 */
package garvitec

import androidx.lifecycle.MutableLiveData
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData

class LiveDataSetterReference(private val receiver: MutableLiveData<List<PaymentMethodTypeData>?>) :
    Function1<List<@ParameterName(name = "paymentMethodTypes") PaymentMethodTypeData>, Unit> {
    override fun invoke(p1: List<PaymentMethodTypeData>): Unit {
        receiver.value = p1
    }
}
