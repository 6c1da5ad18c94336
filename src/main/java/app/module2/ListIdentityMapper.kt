/*
 * Returns a list unchanged; IDENTITY is one shared instance typed for ListItem2 lists.
 */
package app.module2

import listitem.ListItem2

internal class ListIdentityMapper<T> : Function1<List<T>, List<T>> {
    override operator fun invoke(it: List<T>) = it

    internal companion object {
        internal val IDENTITY = ListIdentityMapper<ListItem2>()
    }
}
