/*
 * Predicate that rejects every integer, returning false whatever it is given.
 */
package timeslot

object FalseLambda : (Int) -> Boolean {
	override fun invoke(p1: Int) = false
}
