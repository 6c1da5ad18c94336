/*
 * Supplies the related-products disclaimer title as a Maybe and ignores params. The string is
 * looked up when execute is called, not when the Maybe is subscribed to.
 */
package personal.offers.mapping

import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.data.personal.offers.R
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class DisclaimerTitleMapper @Inject constructor(
    private val stringRepository: StringProvider
) : UseCase<Maybe<String>, Void?> {

    override fun execute(params: Void?) =
        Maybe.just(stringRepository.getString2(R.string.edeals_offer_related_products_disclaimer_title))

}
