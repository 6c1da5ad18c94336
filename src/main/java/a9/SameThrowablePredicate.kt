package a9

/**
 * A predicate which tests if the given Throwable is equal to the expected one.
 */
class SameThrowablePredicate(val expected: Throwable) : (Throwable) -> Boolean {
    /**
     * Throwable does not override equals, so only the same instance matches.
     */
    override fun invoke(it: Throwable): Boolean = it == expected
}
