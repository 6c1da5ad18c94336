/*
 * Exception for a savings error, holding its message, reason code and category list, with
 * responseCode defaulting to 400 and cause to null.
 */
package ag

import app.address.error.AppException
import be.dralera.data.savings.data.model.response.Category

data class SavingsException(
    val responseCode: Int = 400,
    override val message: String?,
    val reasonCode: String?,
    val savingCategories: List<Category>,
    override val cause: Throwable? = null
) : AppException.CauseException(message, null)
