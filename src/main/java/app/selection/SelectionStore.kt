package app.selection

import io.reactivex.Observable
import javax.inject.Inject

class SelectionStore @Inject constructor(private val repository: SelectionRepository) {

    fun observeItems() = repository.subject.filter(ExcludeSelectedPredicate(this))

    fun observeOptions() = repository.state.flatMapCompletable(SelectionFlowMapper(this))

    /** Emits true whenever the delivery type state changes to a value other than the current one. */
    fun observeState(): Observable<Boolean> = observeItems().map { true }

    /** Reloads the stored delivery type state into currentValue. */
    fun refreshState() = observeOptions()

    /**
     * Starts null. SelectionFlowMapper writes it, and ExcludeSelectedPredicate drops the item
     * equal to it.
     */
    var currentValue: String? = null
}
