/*
 * Cause-bearing app error holding the original throwable and server errors.
 */
package app.address.error

import be.dralera.core.model.retrofit.response.ServerError

class ServerErrorsException(throwable: Throwable, val errors: List<ServerError>) :
    AppException.CauseException(null, throwable)
