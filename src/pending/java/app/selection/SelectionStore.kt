package app.selection

import javax.inject.Inject

class SelectionStore @Inject constructor(private val repository: SelectionRepository) {

    fun observeItems() = repository.subject.filter(ExcludeSelectedPredicate(this))

    fun observeOptions() = repository.state.flatMapCompletable(SelectionFlowMapper(this))

    /**
     * Starts null. SelectionFlowMapper writes it, and ExcludeSelectedPredicate drops the item
     * equal to it.
     */
    var currentValue: String? = null
}
