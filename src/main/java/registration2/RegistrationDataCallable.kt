/*
 * On call, builds a Login from the form's uid and password, each empty when null, with the flag
 * true.
 */
package registration2

import be.dralera.data.registration.data.model.IbizaRegistrationFormData
import auth2.Login
import java.util.concurrent.Callable

class RegistrationDataCallable(
    private val params: IbizaRegistrationFormData,
    private val id: Int
) : Callable<Any> {
    override fun call(): Any = Login(
        params.uid ?: "",
        params.password ?: "",
        true
    )

}
