/*
 * Plain live data values for one sort-and-filter screen. One instance is injected into
 * SortFilterStateViewModel and handed to SortFilterViewModel through initialize, so both read and
 * write the same values.
 */
package app.factory.singleton

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import listitem.ListItem2

class SortFilterUiState @Inject constructor() {

    val queryText: MutableLiveData<String> = MutableLiveData()

    val resultCount: MutableLiveData<Int> = MutableLiveData()

    val categoryName: MutableLiveData<String> = MutableLiveData()

    val filterGroups: MutableLiveData<List<ListItem2>> = MutableLiveData()

    val sortEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A string, not a flag; readers pass an empty string when it is unset.
     */
    val filterEnabled: MutableLiveData<String> = MutableLiveData()
}
