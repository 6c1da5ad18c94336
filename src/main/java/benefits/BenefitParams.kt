/*
 * Holds the benefit name to check and whether the user is logged in.
 */
package benefits

data class BenefitParams(
    val benefit: String,
    val authorized: Boolean,
)
