/*
 * Supplies the zip combiners for the earn page data and the nutri-score summary.
 */
package app.earnpoints

import app.charity2.PointsBalanceDataDto
import nutriscore.NutriScoreProfileSummaryData
import nutriscore.NutriScoreProfileSummaryWrapper
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

internal object SolnoTorCombiner :
    Function4<PointsBalanceDataDto, Boolean, String, String, EarnPointsUseCases.SolnoTorInitData>,
    BiFunction<NutriScoreProfileSummaryWrapper, String, NutriScoreProfileSummaryData> {

    /**
     * Copies scores and isCalculated from the wrapper; the separately zipped string becomes the
     * month.
     */
    override fun apply(first: NutriScoreProfileSummaryWrapper, second: String): NutriScoreProfileSummaryData {
        return NutriScoreProfileSummaryData(month = second, scores = first.scores, isCalculated = first.isCalculated)
    }

    /**
     * Packs the values positionally into SolnoTorInitData, so the zip sources must come in the
     * order points, toggle, language, imageUrl. Language and imageUrl are both String, so swapping
     * those two sources would still compile but would fill the wrong fields.
     */
    override fun apply(
        first: PointsBalanceDataDto,
        second: Boolean,
        third: String,
        fourth: String
    ): EarnPointsUseCases.SolnoTorInitData {
        return EarnPointsUseCases.SolnoTorInitData (first, second,third,fourth)
    }
}
