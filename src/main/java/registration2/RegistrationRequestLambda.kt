/*
 * Defers registration until invoked, then runs the registration use case on the captured form data
 * and returns its untyped result on each call.
 */
package registration2

import be.dralera.data.registration.data.model.IbizaRegistrationFormData

class RegistrationRequestLambda(private val dependencies: RegistrationDependencies, private val formData: IbizaRegistrationFormData) : Function0<Any> {
    override fun invoke(): Any {
        return dependencies.registrationUseCase.execute(formData)
    }
}
