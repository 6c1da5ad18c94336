package charity.search

import androidx.lifecycle.MutableLiveData
import app.charity2.CharitySearchItemDto
import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject

class CharityAssociationsViewModel @Inject constructor(
    log: LogSink
) : BaseViewModel(log) {

    /**
     * The public property exposes this same mutable object, so any holder can set the selection.
     */
    private val selectedAssociation = MutableLiveData<CharitySearchItemDto>()
    val selectedAssociationData: MutableLiveData<CharitySearchItemDto> = selectedAssociation

    /** The association picked on the search screen becomes the selection shared with the list. */
    fun setupSearchWithAssociations(association: CharitySearchItemDto) {
        selectedAssociation.value = association
    }
}
