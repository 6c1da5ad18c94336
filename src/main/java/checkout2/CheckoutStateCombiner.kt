/*
 * Builds the order summary state stream by combining the latest values of many checkout sources,
 * such as order items, user info, reference data, payment summary, price with slot and tier, promo
 * codes and banner info. OrderSummaryFullDataCombiner turns each combined set into one
 * OrderSummaryFullData.
 */
package checkout2

import app.usecase.invoke
import checkout.timeslot.EditSlotButtonUseCase
import combiners.ZipCombiner
import featuretoggle.CheckoutFeatureToggle
import io.reactivex.Flowable
import io.reactivex.Single
import app.user.GetGeneralUserInfoUseCase
import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryFullData

class CheckoutStateCombiner(val viewModel: CheckoutViewModel) : (Pair<Boolean, Boolean>) -> Flowable<OrderSummaryFullData> {
  override fun invoke(flags: Pair<Boolean, Boolean>): Flowable<OrderSummaryFullData> {
    val (atpMissing, weightedItemMissing) = flags
    // flatMapPublisher turns the single observed cart into the ongoing stream of order detail
    // items from CartLoader.
    val movEligibility =
      viewModel.cartHelper.observeCart()
        .flatMapPublisher(CartLoader(viewModel))
    // When ATP data or a weighted item is missing, the named slot check is skipped. This
    // version's user info request has no such option, so the flag is not sent.
    val skipNamedSlotCheck = atpMissing || weightedItemMissing
    // combineLatest emits nothing until every source has emitted once, then emits again on each
    // new value from any source. One-shot sources like user info keep their only value. The
    // payment summary stream starts only after all six zipped inputs succeed, and a local user
    // data error is handed to EmptyOnErrorMapper instead of failing the zip. An error from any
    // other source ends the combined stream.
    return Flowable.combineLatest(
      movEligibility,
      viewModel.getGeneralUserInfoUseCase(GetGeneralUserInfoUseCase.Params(0)).toFlowable(),
      viewModel.loadRefDataUseCase(1).map(RefDataMapper).toFlowable(),
      viewModel.observeCartProductsUseCase(),
      viewModel.observeProductCountUseCase(),
      Single.zip(
        viewModel.loyaltyBenefitChecker.checkAvailability("NUTRIPLUS"),
        viewModel.checkLoginStateUseCase(),
        viewModel.getCurrentFeatureToggleValueUseCase(CheckoutFeatureToggle),
        viewModel.getLocalFullUserDataUseCase().map(FullUserMapper).onErrorResumeNext(EmptyOnErrorMapper),
        viewModel.getIxvoRioV2SwitcherStateUseCase(),
        InitialStateSupplier(),
      ).flatMapPublisher { viewModel.observePaymentSummaryUseCase.execute(it) },
      Flowable.combineLatest(
        viewModel.observeCartTotalPriceUseCase() as Flowable<String>,
        viewModel.observeMovTimeSlotUseCase(),
        viewModel.getBoostConnectTierUseCase(),
        ZipCombiner(),
      ),
      viewModel.observeAppliedPromoCodesUseCase(),
      viewModel.getServiceAndSlotBannerInfoUseCase(EditSlotButtonUseCase.Params(true))
        .toFlowable(),
      OrderSummaryFullDataCombiner(),
    )
  }
}
