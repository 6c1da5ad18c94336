/*
 * Builds a stream that loads loyalty data, maps it to a completion through a wrapped
 * LoyaltyMapper, and ends as a Single. The Single's value comes from a DispatchCallable2 built
 * from the given validation, and is returned typed as Any.
 */
package loyaltycard.sent

import home.balance.MapWrapper
import app.callables2.DispatchCallable2
import loyalty.LoyaltyMapper
import app.loyalty14.LoyaltyValidationV2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateAddressStream(val viewModel: CardSentViewModel) : (LoyaltyValidationV2) -> Any {
    override operator fun invoke(validation: LoyaltyValidationV2): Any {
        val interactorVal = viewModel.interactor

        val loyaltySource = interactorVal.getLoyaltyUseCase.execute(null)
        val mapper = MapWrapper(
            14,
            LoyaltyMapper(interactorVal)
        )
        // subscribeOn is applied after flatMapCompletable, so the loading and mapping subscribe on
        // the IO scheduler.
        val mappedSource = loyaltySource.flatMapCompletable(mapper).subscribeOn(Schedulers.io())
        val observedSource = mappedSource.observeOn(AndroidSchedulers.mainThread())
        val dispatch = DispatchCallable2(
            validation, 21
        )
        // toSingle emits only after the completable completes; an error in loading or mapping
        // reaches the Single instead.
        return observedSource.toSingle(dispatch)


    }
}
