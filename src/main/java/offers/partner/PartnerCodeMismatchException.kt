/*
 * LoggingException subclass carrying only a message, which the view model reports remotely for
 * unexpected partner codes.
 */
package offers.partner

import be.dralera.core.errors.LoggingException

class PartnerCodeMismatchException(
    errorMessage: String
) : LoggingException(errorMessage)
