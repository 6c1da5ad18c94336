/*
 * Wraps HtmlUtils' parsing of a nutrient list into a NutritionTable in an RxJava Single, so each
 * subscription runs the parse once and emits the table or an error.
 */
package nutrition

import app.checkout2.UseCase
import be.dralera.core.model.dto.productdetails.NutritionTable
import html.HtmlUtils
import be.dralera.products.models.response.productdetails.NutrientWrapper
import io.reactivex.Single
import javax.inject.Inject

class LoadNutritionUseCase @Inject constructor(
    private val htmlParser: HtmlUtils
) : UseCase<Single<NutritionTable>, List<NutrientWrapper>> {
    public override fun execute(params: List<NutrientWrapper>): Single<NutritionTable> {
        // Parsing runs lazily, on whichever scheduler the caller subscribes on
        return Single.fromCallable {
            // Any exception thrown while parsing reaches the subscriber as onError instead of
            // propagating.
            htmlParser.parseNutritionTable(params)
        }
    }
}
