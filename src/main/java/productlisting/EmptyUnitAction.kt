/*
 * No-op action taking no arguments, exposed as one shared instance.
 */
package productlisting

internal class EmptyUnitAction private constructor() : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val instance = EmptyUnitAction()
    }
}
