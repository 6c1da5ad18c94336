/*
 * Turns the profile score summary into display rows, one per score entry. Each row carries the
 * letter, the product count, a progress value and the letter's image and color resource ids.
 * Progress is scaled against the entry with the most products. A null score list gives an empty
 * list, and `isCalculated` goes through the `isTrue` extension.
 */
package app.nutriscore

import app.misc.isTrue
import be.dralera.data.nutriscore.model.response.score.NutriScoreProfileSummaryResponse
import javax.inject.Inject
import mapping.Mapper
import nutriscore.NutriScoreProfileSummaryScore
import nutriscore.NutriScoreProfileSummaryWrapper

class ScoreSummaryMapper @Inject constructor(
    private val categoryImageMapper: NutriScoreCategoryImageMapper,
    private val colorMapper: NutriScoreColorMapper
) : Mapper<NutriScoreProfileSummaryResponse, NutriScoreProfileSummaryWrapper> {

    override fun map(param: NutriScoreProfileSummaryResponse): NutriScoreProfileSummaryWrapper {
        // A null or empty score list gives 0, which turns off the scaling below.
        val highestNumberOfProducts = param.scores
            ?.maxByOrNull { it.productsCount }
            ?.productsCount
            ?: 0

        return NutriScoreProfileSummaryWrapper(
            scores = param.scores
                ?.map {
                    // Each score's share is relative to the score with the most products
                    val total =
                        if (highestNumberOfProducts > 0) highestNumberOfProducts else null

                    // With counts 30 and 10 and a maximum of 30, progress is 1.0 and about 0.33. A
                    // maximum of 0 gives 0f for every row instead of dividing by zero. A letter
                    // outside "A" to "E" gets null image and color ids.
                    NutriScoreProfileSummaryScore(
                        letter = it.nutriScoreLetter,
                        count = it.productsCount,
                        progress = total?.let { totalCount -> it.productsCount / totalCount.toFloat() }
                            ?: 0f,
                        letterImageId = categoryImageMapper.map(it.nutriScoreLetter),
                        progressColorId = colorMapper.map(it.nutriScoreLetter)
                    )
                }
                ?: emptyList(),
            isCalculated = param.isCalculated.isTrue
        )
    }
}
