/*
 * Maps Validation.Valid to 0 and every other result to 6, unlike the sibling mapper, which uses 3.
 */
package payment.mapping

import com.adyen.checkout.components.ui.Validation
import mapping.Mapper

class ValidationResultAltCodeMapper : Mapper<Validation, Int> {

    override fun map(validationResult: Validation): Int {
        return if (validationResult == Validation.Valid) {
            0
        } else {
            6
        }
    }

}
