/*
 * union merges two collections in insertion order without duplicates, and filterValid copies a
 * list while dropping nulls and one sentinel instance.
 */
package app.shoppinglist.collections

import c01.c_2
import nz0.i_2

internal fun <T> union(
    build: Collection<T>?,
    collection: Collection<T>,
): Collection<T>? {
    // Either argument may be returned as is: an empty collection yields build, even when null, and
    // a null build yields collection uncopied.
    if (collection.isEmpty()) return build
    if (build == null) return collection
    // Reuse an existing LinkedHashSet instead of copying it
    if (build is LinkedHashSet) {
        build.addAll(collection)
        return build
    }
    val result = LinkedHashSet(build)
    result.addAll(collection)
    return result
}

fun ArrayList<i_2?>.filterValid(): c_2<i_2> {
    val result = c_2<i_2>()
    for (element in this) {
        // The sentinel is matched by identity, not equality.
        if (element != null && element !== i_2.b_2.b) {
            result.add(element)
        }
    }
    return result
}
