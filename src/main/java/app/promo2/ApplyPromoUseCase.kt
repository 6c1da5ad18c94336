/*
 * Applies a promo code: execute builds a Single that runs a check through DispatchCallable, casts
 * its result to Boolean, then flatMaps into ApplyPromoMapper, which submits the request or fails
 * with a validation error. The repository, string provider and validator are public so
 * ApplyPromoMapper and PromoErrorMapper can reach them.
 */
package app.promo2

import app.cart2.LambdaAdapter
import app.callables2.DispatchCallable
import app.cart3.ServerErrorTranslator
import app.di.factories.PromoDataSource
import app.platform.StringProvider
import io.reactivex.Single
import app.validation3.NotBlankRule
import be.dralera.core.model.retrofit.request.ManagePromoRequest
import javax.inject.Inject
import javax.inject.Named

class ApplyPromoUseCase @Inject constructor(
    promoRepository: PromoDataSource,
    stringRepository: StringProvider,
    @Named("OrderSummarypromoCode") validator: NotBlankRule
) : ServerErrorTranslator<Single<String?>?, ManagePromoRequest>() {
    val promoRepository: PromoDataSource
    val stringRepository: StringProvider
    val validator: NotBlankRule

    init {
        this.promoRepository = promoRepository
        this.stringRepository = stringRepository
        this.validator = validator
    }

    override fun execute(params: ManagePromoRequest): Single<String?>? {
        // fromCallable defers the check until subscription; if the result is not a Boolean, the
        // cast throws inside the callable and the Single fails with a ClassCastException.
        return Single.fromCallable { DispatchCallable(7, this, params).call() as Boolean }
            .flatMap(LambdaAdapter(19, ApplyPromoMapper(this, params)))

    }

}
