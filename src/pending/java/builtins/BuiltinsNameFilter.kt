/*
 * Maps a scope to the functions it contributes under the given name, looked up with the
 * FROM_BUILTINS location.
 */
package builtins

import incremental.NoLookupLocation
import names.Name
import scopes.ItemState

internal class BuiltinsNameFilter(private val name: Name) : (ItemState) -> Collection<*> {
    override fun invoke(it: ItemState): Collection<*> {
        return it.getContributedFunctions(name, NoLookupLocation.FROM_BUILTINS)
    }
}
