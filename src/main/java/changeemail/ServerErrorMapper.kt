/*
 * Converts one ServerError into an InvalidField. A null subject becomes empty, the message comes
 * from the handler, and the numeric reason is what the view model switches on.
 */
package changeemail

import be.dralera.core.model.retrofit.response.ServerError
import validation.fields.InvalidField

class ServerErrorMapper(private val handler: ValidationErrorHandler) : Function1<ServerError, InvalidField> {

    // reason codes: 0 missing, 1 invalid, 2 already exists
    override fun invoke(error: ServerError): InvalidField =
        if (error.reason == "already_exist")
            /**
             * Reason 2 takes the duplicate-email dialog path in the view model.
             */
            InvalidField(error.subject.orEmpty(), handler.messageFor(error.subject.orEmpty(), error.reason), 2)
        else if (error.reason == "missing")
            /**
             * Example: subject "password", reason "missing" gives InvalidField("password",
             * missed-password text, 0). An unknown or null reason falls to code 1.
             */
            InvalidField(error.subject.orEmpty(), handler.messageFor(error.subject.orEmpty(), error.reason), 0)
        else
            InvalidField(error.subject.orEmpty(), handler.messageFor(error.subject.orEmpty(), error.reason.orEmpty()), 1)
}
