/*
 * Pairs a profile type with the NutriScore-allowed and ixvoRioV2 flags.
 */
package nutriscore

data class NutriScoreProfilePermission(
    val profileType: String,
    val isNutriScoreAllowed: Boolean,
    val ixvoRioV2: Boolean
)
