package cart.factory

/**
 * List builders under the names the callers use. The list forms keep the elements in the given
 * order; the single-element forms wrap one element in a list of its own.
 */
object ListUtils {

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    @JvmName("listOfArray")
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> asList(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    @JvmName("asListArray")
    fun <T> asList(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> toList(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> getAsList(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> fromArray(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> q(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> mutableListOf(vararg elements: T): MutableList<T> = elements.toMutableList()

    @JvmStatic
    fun <T> toMutableList(vararg elements: T): MutableList<T> = elements.toMutableList()

    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = ArrayList(elements.asList())

    @JvmStatic
    fun <T> toArrayList(vararg elements: T): ArrayList<T> = ArrayList(elements.asList())

    /** Drops the null elements. */
    @JvmStatic
    fun <T : Any> listOfNotNull(vararg elements: T?): List<T> = elements.filterNotNull()

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> singleItemList(element: T): List<T> = singletonList(element)

    @JvmStatic
    fun <T> listOfSingle(element: T): List<T> = singletonList(element)

    @JvmStatic
    fun <T> listOfOne(element: T): List<T> = singletonList(element)

    @JvmStatic
    fun <T> wrapInList(element: T): List<T> = singletonList(element)

    @JvmStatic
    fun <T> newList(element: T): List<T> = singletonList(element)

    @JvmStatic
    fun <T> collectionOf(element: T): List<T> = singletonList(element)

    @JvmStatic
    fun <T> toSingleList(element: T): List<T> = singletonList(element)

    @JvmStatic
    fun <T> toSingle(element: T): List<T> = singletonList(element)

    @JvmStatic
    fun <T> toScreens(element: T): List<T> = singletonList(element)

    @JvmStatic
    fun <T> asListItems(element: T): List<T> = singletonList(element)

    @JvmStatic
    fun <T> wrapSortUiModel(element: T): List<T> = singletonList(element)

    /** The rows that show one error screen: the error item alone. */
    @JvmStatic
    fun <T> createErrorItems(element: T): List<T> = singletonList(element)

    /** True when a class of this name can be loaded, e.g. a test runner on the class path. */
    @JvmStatic
    fun hasClass(className: String): Boolean = try {
        Class.forName(className)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
