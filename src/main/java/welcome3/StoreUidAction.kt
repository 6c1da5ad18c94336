/*
 * Writes an invalid field's error message into the form's "uid" live data, whatever the field's
 * type.
 */
package welcome3

import validation.fields.InvalidField

class StoreUidAction internal constructor(private val viewModel: WelcomeViewModel) :
  (InvalidField) -> Unit {

  override fun invoke(t: InvalidField) {
    viewModel.holder.getLiveData<String?>("uid").value = t.errorMessage
  }
}
