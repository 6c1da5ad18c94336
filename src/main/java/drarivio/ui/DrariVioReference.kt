/*
 * Sets the offers view model's top section values to one of two fixed sets of dimension resources
 * and flags. A true argument picks the new margins with both flags true; false picks the other
 * margins with both flags false.
 */
package drarivio.ui

import be.dralera.feature.ibiza.offers_overview.R

class DrariVioReference(private val viewModel: OffersOverviewViewModel) : (Boolean) -> Unit {
    override operator fun invoke(isNewDrariVio: Boolean) {
        viewModel.topSectionValues.value =
            if (isNewDrariVio)
                OffersOverviewViewModel.TopSectionDrariVioUiValues(R.dimen.points_title_new_margin_top,
                    R.dimen.points_new_margin_top,
                    R.dimen.empty_margin,
                    true,
                    true)
            else
                OffersOverviewViewModel.TopSectionDrariVioUiValues(R.dimen.medium,
                    R.dimen.point_balance_expired_exist_top_margin,
                    R.dimen.small_and_a_half,
                    false,
                    false)
    }
}
