/*
 * Maps Validation.Valid to 0 and any other result to 3, by an equality check against Valid.
 */
package payment.mapping

import com.adyen.checkout.components.ui.Validation
import mapping.Mapper

class ValidationResultCodeMapper : Mapper<Validation, Int> {

    override fun map(validationResult: Validation): Int {
        return if (validationResult == Validation.Valid) {
            0
        } else {
            3
        }
    }

}
