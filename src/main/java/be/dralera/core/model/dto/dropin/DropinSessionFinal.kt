/*
 * Describes how a drop-in session ended; each field defaults to null, keeping unset distinct from
 * false.
 */
package be.dralera.core.model.dto.dropin

data class DropinSessionFinal(
    val isSuccess: Boolean? = null,
    val isCancelledByUser: Boolean? = null,
    val isDropinInnerError: Boolean? = null,
    val dropinInnerErrorReason: String? = null,
    val isApiFail: Boolean? = null,
    val apiFailThr: Throwable? = null,
    val isUnknownFail: Boolean? = null,
)
