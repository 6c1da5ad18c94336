/*
 * Contract for these use cases: execute takes a P and returns a T.
 */
package app.checkout2

interface UseCase<out T, in P> {
    fun execute(params: P): T
}
