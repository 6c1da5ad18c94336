/*
 * Puts an invalid field's error message into the form value stored under "uid", whatever the
 * field's own type.
 */
package campaign.details

import validation.fields.InvalidField

class UidValueSetter(private val viewModel: CampaignDetailsViewModel) : (InvalidField) -> Unit {
    private val uidKey = "uid"

    override fun invoke(invalidField: InvalidField) {
        viewModel.holder.getLiveData<String?>(uidKey).value = invalidField.errorMessage }
}
