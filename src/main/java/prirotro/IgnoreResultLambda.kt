package prirotro

import app.binding.combine.OptionalValue

/**
 * The star projection lets one instance accept an OptionalValue of any type.
 */
object IgnoreResultLambda : (OptionalValue<*>) -> Unit {
    override fun invoke(optionalValue: OptionalValue<*>) {
        // The value is ignored.
    }
}
