/*
 * A shared predicate over any value that rejects every input.
 */
package config.livedata

class AlwaysFalsePredicate : (Any?) -> Boolean {

    companion object {
        val FALSE_PREDICATE = AlwaysFalsePredicate()
    }

    override fun invoke(p1: Any?): Boolean { return false }
}
