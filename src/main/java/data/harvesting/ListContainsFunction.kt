/*
 * Predicate that passes strings found in the given list by exact match.
 */
package data.harvesting

class ListContainsFunction(private val list: List<String>) : Function1<String, Boolean> {

    override fun invoke(p: String): Boolean {
        return list.contains(p)
    }

}
