package app.selection

import javax.inject.Inject
import rx.maybe.k_2
import ow0.f0_2

internal class SelectionStore @Inject constructor(private val repository: SelectionRepository) {

    fun observeItems() = f0_2(repository.subject, ExcludeSelectedPredicate(this))

    fun observeOptions() = k_2(repository.state, SelectionFlowMapper(this))

    /**
     * Starts null. SelectionFlowMapper writes it, and ExcludeSelectedPredicate drops the item
     * equal to it.
     */
    var currentValue: String? = null
}
