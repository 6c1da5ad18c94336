/*
 * Bundles a nullable CVC with its required flag; field defaults to "cvc".
 */
package card.validation

data class CvcData(
    val cvc: String?,
    val required: Boolean,
    val field: String = "cvc"
)
