package app.shoppinglist.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

/**
 * Empty collection returns build unchanged, even null. A LinkedHashSet build is mutated and
 * returned, and a null build returns collection itself.
 */
internal fun <T> union(
    build: Collection<T>?,
    collection: Collection<T>,
): Collection<T>? {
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

/**
 * Drops nulls and the MemberScope.Empty instance, matched by identity rather than equals.
 */
fun ArrayList<MemberScope?>.filterValid(): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (element in this) {
        if (element != null && element !== MemberScope.Empty) {
            result.add(element)
        }
    }
    return result
}
