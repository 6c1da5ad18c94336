/*
 * Error callback with no effect, shared through the single INSTANCE held in the companion object.
 */
package productlisting

import kotlin.jvm.internal.Lambda

class IgnoreErrorHandler : Lambda<Unit>(1), Function1<Throwable, Unit> {

    // errors are deliberately swallowed
    override fun invoke(error: Throwable) {
    }

    companion object {
        @JvmField
        val INSTANCE = IgnoreErrorHandler()
    }
}
