/*
 * Holds a nullable list of scores and a nullable calculated flag; Gson matches JSON keys to these
 * property names directly.
 */
package be.dralera.data.nutriscore.model.response.score

data class NutriScoreProfileSummaryResponse (
    val scores : List<Score>?,
    val isCalculated: Boolean?
)
