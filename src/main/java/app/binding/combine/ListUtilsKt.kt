/*
 * List helpers that fall back to an empty string or null on an empty list, skip the action on a
 * null or empty list, and replace contents by clearing and then adding.
 */
package app.binding.combine

fun List<String>.firstOrEmpty(): String {
	return if (isNotEmpty()) get(0) else ""
}

fun <T> List<T>?.ifNotEmpty(action: List<T>.() -> Unit) {
	val list = if (this == null || isEmpty()) null else this
	list?.action()
}

internal fun <T> MutableCollection<T>.replaceAll(items: Collection<T>) {
	clear()
	addAll(items)
}

fun <T> List<T>.firstOrNull(): T? {
	return if (this.isNotEmpty()) {
		first()
	} else {
		null
	}
}
