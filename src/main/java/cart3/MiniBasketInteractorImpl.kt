/*
 * Builds the mini basket stream from configuration, a label source and the cart fetch state. The
 * configuration value is read once and decides the label source. That source is then combined with
 * the fetch-state stream into triples, which CartViewModel consumes.
 */
package cart3

import app.cart3.FetchCartFlow
import app.checkout3.CartPriceLabelUseCase
import app.cart3.CartRepositoryInteractor
import app.config3.ConfigurationLoader
import app.featuretoggles.FeatureToggleFlowByType
import singletons.SingletonT
import utils.StringUtils
import javax.inject.Inject

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class MiniBasketInteractorImpl @Inject constructor(
    private val observeCartTotalPriceUseCase: CartPriceLabelUseCase,
    private val observeFetchCartStateUseCase: FetchCartFlow,
    private val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    private val observeProductCountUseCase: CartRepositoryInteractor,
    private val loadConfigurationUseCase: ConfigurationLoader
) : MiniBasketInteractor {
    override fun observeMiniBasket(): Flowable<*> {
        // The config string is parsed by StringToBooleanFunction, and a null result counts as
        // false. When true, the label is the product count as text. Otherwise the label is the
        // cart total price label.
        return loadConfigurationUseCase.execute("feature.minibasket.disabled").map { StringToBooleanFunction(it) == true }.flatMapPublisher(
            { observeCartProductCount: Boolean ->
                val database: Flowable<*> = if (observeCartProductCount) (StringUtils.execute(observeProductCountUseCase) as Flowable<Int>).map(
                    IntToStringFunction
                ) else StringUtils.execute(observeCartTotalPriceUseCase) as Flowable<*>
                // combineLatest emits only after both the label and the fetch state have emitted.
                // The fetch state must emit pairs, since CartTripleCombiner casts it.
                // distinctUntilChanged drops consecutive equal triples.
                Flowable.combineLatest(
                    database,
                    (observeFetchCartStateUseCase.execute(null) as Observable<*>).toFlowable(BackpressureStrategy.LATEST),
                    CartTripleCombiner<Any, Any, Any>()
                )
                    .distinctUntilChanged()
            })
    }

    /**
     * Passes SingletonT as the argument to the feature toggle lookup.
     */
    override fun observeFeatureToggle(): Single<Boolean> {
        return getCurrentFeatureToggleValueUseCase.execute(SingletonT)
    }
}
