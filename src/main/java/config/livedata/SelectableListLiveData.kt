package config.livedata

import androidx.lifecycle.MutableLiveData

class SelectableListLiveData<E, V>(
    val defaultIndex: Int? = null,
    private val configKey: String? = null,
) : BaseLiveData<E, V>(), ConfigListener {

    val items = MutableLiveData<List<V>>()
    val selectionPending = MutableLiveData<Boolean>()
    val enabled = MutableLiveData<Boolean>()

    /** The selected item, under the name the contact details binding reads; the same [valueLiveData]. */
    @JvmField
    val selection: MutableLiveData<V> = valueLiveData

    override fun applyConfigs(configs: Map<String, String>) {
        // The value is null when there is no key or the key is missing. Only "true", in any case,
        // gives true.
        enabled.value = configKey?.let { configs[it]?.toBoolean() }
    }

    fun selectIndex(index: Int) {
        // An index out of range throws. If items is unset, the value becomes null.
        valueLiveData.value = items.value?.get(index)
    }

    /** The name dropdown click handlers use for [selectIndex]. */
    fun select(index: Int) = selectIndex(index)

    fun selectFirstMatching(predicate: (V) -> Boolean) {
        // The current selection is kept if nothing matches or items is unset.
        valueLiveData.value = items.value?.let { items ->
            items.firstOrNull(predicate) ?: valueLiveData.value
        } ?: valueLiveData.value
    }

    /** The name the guest details screen uses for [setItems] with its default selection rules. */
    fun submitItems(items: List<V>) = setItems(items)

    fun setItems(
        items: List<V>,
        autoSelectSingleItem: Boolean = true,
        initialSelectionMatcher: (V) -> Boolean = AlwaysFalsePredicate.FALSE_PREDICATE
    ) {
        this.items.value = items

        // Only a list of exactly one item is picked automatically. An empty list or several items
        // go to the matcher.
        val shouldSelectFirst = autoSelectSingleItem && items.size == 1

        if (shouldSelectFirst) {
            selectIndex(0)
        } else {
            selectFirstMatching(initialSelectionMatcher)
        }

        // This stays true whenever there was no auto-pick, even if the matcher found an item.
        selectionPending.value = !shouldSelectFirst
    }
}
