/*
 * Signals an error response by carrying its four fields as a Throwable whose message joins all
 * four.
 */
package be.dralera.data.digital.receipts.model.api.response.ibiza

data class Receipts400Error(
	val errorMessage: String,
	val reasonCode: String,
	val startDate: String,
	val endDate: String,
) : Throwable(
	"Message: $errorMessage, reasonCode: $reasonCode, startDate: $startDate, endDate: $endDate",
)
