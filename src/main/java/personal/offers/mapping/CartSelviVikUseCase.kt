/*
 * Loads the personal offers for a user cart and turns them into list items. The maximum order
 * quantity setting, with "250" used when it is absent, is zipped with the repository response.
 * Each offer in that response is mapped by SelmeTroMapper, which receives the quantity as a
 * string. Errors from either source go through OfferErrorTranslator, which replaces three
 * access-related API reason codes with an AppException.SelviVikException that carries localized
 * error text.
 */
package personal.offers.mapping

import app.address.error.ApiException
import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.cytera.impl.SelmeTroRepository
import app.platform.StringProvider
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.R
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroListResponse
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject
import listitem.ListItem2 as ListItem

class CartSelviVikUseCase @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val selmeTroMapper: SelmeTroMapper,
    private val repository: SelmeTroRepository
) : UseCase<Single<List<ListItem>>, UserCart> {

    override fun execute(params: UserCart): Single<List<ListItem>> {
        // zip emits only after both sources succeed. If either one fails, no list is built and the
        // error goes to the translator.
        return Single.zip(
            configurationRepository.getSetting("product.maxorderquantity").toSingle("250"),
            repository.getSelviVik(params).cast(SelmeTroListResponse::class.java),
            BiFunction<String, SelmeTroListResponse, List<ListItem>> { first, second ->
                mutableListOf<ListItem>().apply {
                    // A null offer list maps to an empty list rather than an error.
                    addAll(
                        second.selviVik.orEmpty()
                            .map {
                                selmeTroMapper.toSelmeTro(first, it)
                            }
                    )
                }
            })
            .onErrorResumeNext(OfferErrorTranslator())
    }

    // Turns access-denied API errors for personal offers into a user-facing exception.
    inner class OfferErrorTranslator : Function<Throwable, Single<List<ListItem>>> {
        override fun apply(t: Throwable): Single<List<ListItem>> {
            var e = t
            if (e is ApiException) {
                val reason = e.reasonCode
                if (reason != null) {
                    // Only these three reason codes become a SelviVikException. Other
                    // errors, and ApiExceptions with no reason code, pass through unchanged.
                    if (reason == "notAllowedToAccessPO" || reason == "poOptIsNotChecked" || reason == "notDiplaMember")
                        // The new exception keeps the original reason code alongside the localized
                        // title and body.
                        e = AppException.SelviVikException(stringRepository.getString(R.string.edeals_error_title), stringRepository.getString(R.string.edeals_error_body), reason)
                }
            }
            // Every path returns an error Single, so the translator never turns a failure back
            // into a list.
            return Single.error(e)
        }
    }
}
