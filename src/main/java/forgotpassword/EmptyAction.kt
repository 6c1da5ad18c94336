/*
 * A no-argument function that does nothing, passed where a callback is required.
 */
package forgotpassword

object EmptyAction: () -> Unit { override fun invoke() = Unit }
