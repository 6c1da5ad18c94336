package accountdetails

import results.EmptyResult
import validation.fields.InvalidField

/**
 * Maps any invalid field to EmptyResult; the field itself is ignored.
 */
public object IgnoreEventLambda : Function1<InvalidField, Any> {
    override fun invoke(p1: InvalidField): Any {
        return EmptyResult
    }
}
