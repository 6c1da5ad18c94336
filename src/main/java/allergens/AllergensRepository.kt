/*
 * Builds the display items for a list of allergens as a single-emission Rx stream. It also
 * supplies the icon, colour and title lookups that AllergenItemMapper calls back into. Null or
 * empty input yields an empty list. Allergens with an empty values list are dropped, and sorted
 * collects the rest before ordering them by severity. Any error is passed on unchanged as an error
 * Single. The ids matched here must be the same as those in AllergenSeverityComparator's order.
 */
package allergens

import app.checkout2.UseCase
import app.platform.ColorResolver
import app.platform.StringProvider
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.Allegery
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AllergensRepository @Inject constructor(private val stringRepository: StringProvider,
                                              private val colorRepository: ColorResolver) : UseCase<Single<List<AllergensItem>>, List<Allegery>?> {

    /**
     * As a UseCase, execute just forwards to mapAllergens, so both entry points give the same
     * result.
     */
    override infix fun execute(params: List<Allegery>?) = mapAllergens(params)

    /**
     * Maps the allergens that have values, ordered by severity, to items holding what the view shows.
     *
     * @return the mapped items.
     */
    infix fun mapAllergens(allergens: List<Allegery>?) = Observable.fromIterable(allergens.orEmpty())
            .filter(HasValuesPredicate.HAS_VALUES)
            .sorted(AllergenSeverityComparator())
            .map(AllergenItemMapper(this))
            .toList()
            .onErrorResumeNext(ErrorToResultMapper)

    /**
     * Each of the four known ids gets a drawable. Any other id gives 0, which is not a valid
     * resource id.
     */
    internal fun icon(allergen: Allegery): Int {
        return when (allergen.id) {
            "contain" -> R.drawable.ic_icon_medium_ic_m_warning
            "unknown" -> R.drawable.ic_icon_medium_ic_m_information
            "doesNotContain" -> R.drawable.ic_icon_medium_ic_m_tick
            "mayContain" -> R.drawable.ic_icon_medium_ic_m_question
            else -> 0
        }
    }

    /**
     * Unknown ids give 0 instead of a colour from the ColorResolver.
     */
    internal fun textColor(allergen: Allegery): Int {
        return when (allergen.id) {
            "contain" -> colorRepository.getColor(R.color.product_details_contains_color)
            "unknown" -> colorRepository.getColor(R.color.product_details_unknown_color)
            "doesNotContain" -> colorRepository.getColor(R.color.product_details_doesnotcontains_color)
            "mayContain" -> colorRepository.getColor(R.color.product_details_maycontain_color)
            else -> 0
        }
    }

    /**
     * Unknown ids get an empty title.
     */
    internal fun title(allergen: Allegery): String {
        return when (allergen.id) {
            "contain" -> stringRepository.getString(R.string.product_details_allergens_contains)
            "unknown" -> stringRepository.getString(R.string.product_details_allergens_unknown)
            "doesNotContain" -> stringRepository.getString(R.string.product_details_allergens_doesnotcontain)
            "mayContain" -> stringRepository.getString(R.string.product_details_allergens_maycontain)
            else -> ""
        }
    }
}
