/*
 * Lets through only values that differ from the store's currentValue. While currentValue is null,
 * every value passes.
 */
package app.selection

internal class ExcludeSelectedPredicate(private val store: SelectionStore) : (String) -> Boolean {
    override fun invoke(it: String) = it != store.currentValue
}
