package home2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

/**
 * Takes the e-mail address to verify from the loaded customer (the uid is the login e-mail); a
 * missing customer or address gives an empty string, which sends the user to the e-mail step.
 */
object EmailVerificationMapper : (OptionalValue<FullUserData?>) -> String {
    override fun invoke(customer: OptionalValue<FullUserData?>): String = customer.value?.uid.orEmpty()
}
