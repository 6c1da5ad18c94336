/*
 * Reduces any throwable to a small integer category: connectivity, server, validation, message,
 * unknown or generic. resolveErrorCode unwraps a CompositeException to its first inner exception
 * and hands the result to classifyErrorCode. That method matches on the exception type and, for
 * HTTP failures, on the range of the status code.
 */
package a9

import com.google.gson.JsonSyntaxException
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.AuthorizationException
import app.address.error.MessageException
import app.address.error.ServerErrorsException
import app.address.error.ServerGenericException
import io.reactivex.exceptions.CompositeException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException

private const val ERROR_CODE_CONNECTIVITY = 2
private const val ERROR_CODE_SERVER = 1
private const val ERROR_CODE_MESSAGE_EXCEPTION = 5
private const val ERROR_CODE_UNKNOWN = 3
private const val ERROR_CODE_GENERIC = 4
private const val ERROR_CODE_VALIDATION = 0
private const val ERROR_CODE_MIN_CLIENT: Int = 400
private const val ERROR_CODE_MAX_CLIENT: Int = 500

class ErrorCodeResolver @Inject constructor() {

    /**
     * For CompositeException only the first wrapped exception is classified; with an empty list the wrapper
     * itself is classified.
     */
    fun resolveErrorCode(throwable: Throwable): Int {
        return if (throwable is CompositeException) {
            val exceptionList = throwable.exceptions
            if (exceptionList.isNotEmpty()) {
                val first = exceptionList.first()
                classifyErrorCode(first)
            } else {
                classifyErrorCode(throwable)
            }
        } else {
            classifyErrorCode(throwable)
        }
    }

    /**
     * Branches are tested in order, so a MessageException is classified before any later type
     * check. Any type not listed falls through to the generic code.
     */
    private fun classifyErrorCode(error: Throwable) = when (error) {
        is MessageException -> ERROR_CODE_MESSAGE_EXCEPTION
        is UnknownHostException,
        is ConnectException,
        is JsonSyntaxException,
        is SocketTimeoutException -> ERROR_CODE_CONNECTIVITY
        is HttpException -> {
            // For example, 404 lies in 400 until 500 and gives the validation code, 503 gives the
            // server code, and a 3xx code matches neither range and gives the generic code.
            if (isClientErrorException(error.code())) {
                ERROR_CODE_VALIDATION
            } else {
                if (isServerErrorException(error.code())) {
                    ERROR_CODE_SERVER
                } else {
                    ERROR_CODE_GENERIC
                }
            }
        }
        is ServerGenericException,
        is AppException.InvalidFieldsException,
        is ServerErrorsException,
        is AuthorizationException,
        is ApiException,
        is AppException.RetalixException -> ERROR_CODE_VALIDATION
        is AppException.CauseException -> ERROR_CODE_SERVER
        is UnknownError -> ERROR_CODE_UNKNOWN
        else -> ERROR_CODE_GENERIC
    }

    /**
     * The upper bound is exclusive, so 499 counts as a client error and 500 does not.
     */
    private fun isClientErrorException(code: Int): Boolean = code in ERROR_CODE_MIN_CLIENT until ERROR_CODE_MAX_CLIENT

    private fun isServerErrorException(code: Int): Boolean = code >= ERROR_CODE_MAX_CLIENT
}
