package accountdetails

import validation.fields.InvalidField

/**
 * Maps any invalid field to Unit; the field itself is ignored.
 */
public object IgnoreEventLambda : Function1<InvalidField, Any> {
    override fun invoke(p1: InvalidField): Any {
        return Unit
    }
}
