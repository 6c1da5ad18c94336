/*
 * Turns a throwable into a user-facing error action and a crash report. onHandle asks the
 * ErrorCodeResolver for an integer code and picks a branch: 0 (general, with a generic-key check),
 * 1 (server), 2 (connection), 3 or any other code (the default action), and 4 or 5 (the caller's
 * unhandled callback). Every branch then calls log, which reports a GenericHttpError. Generic
 * errors are detected through the message-key resolver, where "unknownError" means the error is
 * not generic and any other key goes to the ErrorActionDispatcher.
 */
package be.dralera.core.errors

import a9.ErrorActionDispatcher
import a9.ErrorCodeResolver
import a9.ErrorMessageKeyResolver
import common.CommonUtils
import app.module.CrashReporter
import app.module.LogSink
import app.platform.StringProvider
import be.dralera.core.model.dto.errorscreen.ErrorItem

open class UnifiedErrorHandler(
    private val log: LogSink,
    private val remoteLogger: CrashReporter,
    open var errorAction: (ErrorItem) -> Unit,
    private val errorMatcher: ErrorCodeResolver,
    open val generalErrorItem: ErrorItem,
    open val serverErrorItem: ErrorItem,
    open val connectionErrorItem: ErrorItem,
    private val genericErrorMatcher: ErrorMessageKeyResolver,
    private val genericErrorActor: ErrorActionDispatcher,
    val stringRepository: StringProvider,
) {
    /**
     * Default error action if no action is provided
     */
    private fun defaultErrorAction(throwable: Throwable) {
        // Reports the original throwable, then logs only this handler's simple class name, not the
        // error message.
        remoteLogger.report(throwable)
        log.error(CommonUtils.getSimpleClassName(this))
    }

    /**
     * Checks whether the error should be run through the general error handling
     * instead of the default handling
     */
    private fun handleGenericErrorOrDefault(
        throwable: Throwable,
        item: ErrorItem,
    ) {
        val errorKey = genericErrorMatcher.resolveMessageKey(throwable)
        // This uses the errorAction property, not any lambda passed to onHandle.
        if (errorKey == "unknownError") {
            errorAction(item)
        } else {
            // Passes false, so the generic dispatcher is never told to close the screen on this
            // path.
            genericErrorActor.invoke(errorKey, false)
        }
    }

    /**
     * Routes the [throwable] to the error dialog system (by default).
     *
     * - If [isGenericError] returns `true`, this method will handle the error
     *   [shouldGoBack] set to true if the screen must be closed
     */
    fun handleIfGeneric(
        throwable: Throwable,
        shouldGoBack: Boolean = false,
    ): Boolean {
        return if (isGenericError(throwable)) {
            genericErrorActor.invoke(
                genericErrorMatcher.resolveMessageKey(throwable),
                shouldGoBack,
            )
            // True tells the caller the error was consumed, so it should skip its own handling.
            true
        } else {
            false
        }
    }

    /**
     * Checks if the provided [throwable] corresponds to a general error.
     */
    fun isGenericError(throwable: Throwable): Boolean = genericErrorMatcher.resolveMessageKey(throwable) != "unknownError"

    fun log(
        code: Int,
        throwable: Throwable,
        item: ErrorItem?,
    ) {
        // For code 1 with both texts set, the report reads "Perform action code: 1 with title: T >
        // and message: M". A null title or message is skipped.
        val builder = StringBuilder("Perform action code: $code")
        item?.let { errorItem ->
            errorItem.title?.let { titleRes ->
                builder.append(" with title: ${stringRepository.getString(titleRes)} > ")
            }
            errorItem.message?.let { messageRes ->
                builder.append(" and message: ${stringRepository.getString(messageRes)}")
            }
        }
        // A throwable that is not an Exception is passed as a null cause, so only the code and
        // built text are reported for it.
        remoteLogger.report(GenericHttpError(code, builder.toString(), throwable as? Exception))
    }

    fun onHandle(
        throwable: Throwable,
        errorAction: (ErrorItem) -> Unit = this.errorAction,
        unhandledErrorAction: (throwable: Throwable) -> Unit = this::defaultErrorAction,
    ) {
        // Codes 0 to 5 have their own branches, and any other value takes the else branch.
        val action = errorMatcher.resolveErrorCode(throwable)
        when (action) {
            0 -> {
                // A generic key is sent to the dispatcher. Otherwise the screen's errorAction gets
                // the general item.
                if (isGenericError(throwable)) {
                    handleGenericErrorOrDefault(throwable, generalErrorItem)
                } else {
                    errorAction(generalErrorItem)
                }
                log(action, throwable, generalErrorItem)
            }

            1 -> {
                errorAction(serverErrorItem)
                log(action, throwable, serverErrorItem)
            }

            2 -> {
                errorAction(connectionErrorItem)
                log(action, throwable, connectionErrorItem)
            }

            3 -> {
                // Code 3 ignores unhandledErrorAction and always reports through the default
                // action.
                defaultErrorAction(throwable)
                log(action, throwable, null)
            }

            4 -> {
                unhandledErrorAction(throwable)
                log(action, throwable, null)
            }

            // Codes 4 and 5 are handled identically.
            5 -> {
                unhandledErrorAction(throwable)
                log(action, throwable, null)
            }

            else -> {
                defaultErrorAction(throwable)
                log(action, throwable, null)
            }
        }
    }
}
