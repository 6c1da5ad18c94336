/*
 * Turns any invalid-field result into a failed Completable carrying a RuntimeException; the
 * field's own details are not used.
 */
package accountdetails

import io.reactivex.Completable
import validation.fields.InvalidField

internal object IncorrectVatErrorAction : (InvalidField) -> Completable {

    override fun invoke(error: InvalidField): Completable = Completable.error(RuntimeException("Incorrect vat number action"))
}
