/*
 * Predicate that matches a throwable equal to the expected one; Throwable's own equals is
 * identity.
 */
package a9

class ErrorMatchPredicate(val expected: Throwable) : (Throwable) -> Boolean {

    override fun invoke(p1: Throwable): Boolean {
        return p1 == expected
    }
}
