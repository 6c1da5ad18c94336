package mapping

/**
 * This class is used to convert a list of objects of type P to a list of objects of type R
 */
abstract class ListMapper<P, R> : Mapper<P, R> {

    /**
     * Maps all elements of the list to the type R and returns the final list.
     */
    fun mapAll(list: List<P>) = list.map { map(it) }
}
