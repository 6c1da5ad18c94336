package mapping

/**
 * Basic interface for a mapper object, used to convert objects of type P to type R.
 */
interface Mapper<P, R> {
    /**
     * Converts one input to one output; ListMapper.mapAll applies this per element.
     */
    fun map(p: P): R
}
