/*
 * Server error list wrapped around an optional cause.
 */
package app.address.error

import be.dralera.core.model.retrofit.response.ServerError
import retrofit2.HttpException

data class ServerGenericException(override val cause: Throwable?, val errors: List<ServerError>) :
    AppException.CauseException(null, cause) {
    /**
     * Status code only for an HttpException cause, else null.
     */
    val statusCode: Int? = (cause as? HttpException)?.code()
}
