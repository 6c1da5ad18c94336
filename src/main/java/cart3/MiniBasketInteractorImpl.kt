package cart3

import app.cart.usecases.LambdaAdapter
import app.cart3.FetchCartFlow
import app.cart5.LambdaDispatcher
import checkout.timeslot.KotlinLambdaAdapter
import app.checkout3.CartPriceLabelUseCase
import app.checkout3.ClearCartUseCase
import app.config3.ConfigurationLoader
import app.featuretoggles.FeatureToggleFlowByType
import singletons.SingletonT
import app.utils.StringUtils
import aw0.a_2
import aw0.h_2
import aw0.r_2
import aw0.x_2
import lw0.e0_2
import pw0.o_2
import pw0.s_2
import javax.inject.Inject

class MiniBasketInteractorImpl @Inject constructor(
    private val observeCartTotalPriceUseCase: CartPriceLabelUseCase,
    private val observeFetchCartStateUseCase: FetchCartFlow,
    private val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    private val observeProductCountUseCase: ClearCartUseCase,
    private val loadConfigurationUseCase: ConfigurationLoader
) : MiniBasketInteractor {
    override fun observeMiniBasket(): o_2<*> {
        // The "feature.minibasket.disabled" setting is parsed to a boolean. When it is true, the
        // label is the product count as text; when it is false, the label is the total price.
        return o_2(
            s_2(loadConfigurationUseCase.execute("feature.minibasket.disabled"), LambdaAdapter(17, StringToBooleanFunction)),
            LambdaDispatcher(6, { observeCartProductCount: Boolean ->
                val database: h_2<*> = if (observeCartProductCount) e0_2(
                    StringUtils.execute(observeProductCountUseCase) as h_2<*>,
                    KotlinLambdaAdapter(24, IntToStringFunction)
                ) else StringUtils.execute(observeCartTotalPriceUseCase) as h_2<*>
                // The chosen label is joined with the fetch-state stream by CartTripleCombiner,
                // which needs the fetch-state items to be Pairs. Each result is Triple(label,
                // pair.first, pair.second).
                h_2.i(
                    database,
                    (StringUtils.execute(observeFetchCartStateUseCase) as r_2<*>).q(a_2.LATEST),
                    CartTripleCombiner<Any, Any, Any>()
                )
                    .l()
            }))
    }

    /**
     * The toggle is looked up with SingletonT as its key.
     */
    override fun observeFeatureToggle(): x_2<Boolean> {
        return getCurrentFeatureToggleValueUseCase.execute(SingletonT)
    }
}
