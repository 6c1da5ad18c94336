package checkout2

import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryFullData

import app.dalvinor.GuestOrdersSummaryScreenOpened
import app.checkout.store.FunctionAdapter
import app.misc.StringUtils
import extensions.isTrue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Applies one OrderSummaryFullData result to the view model. It fills the phone form, publishes
 * each section to its LiveData, and may start a guest promo-code fetch and a screen-opened event.
 */
class OrderSummaryDataHandler(
    private val viewModel: OrderSummaryViewModel,
    private val editMode: Boolean
) : (OrderSummaryFullData) -> Unit {
    override fun invoke(data: OrderSummaryFullData) {
        viewModel.orderSummary = data
        val loading = viewModel.loading
        val holder = viewModel.formHolder
        // While loading, the form is refilled from holder.existingData instead of the fetched user
        // info. Only this branch sets the password text.
        if (loading) {
            holder.phoneNumber.value = holder.existingData?.phoneNumber
            holder.phonePrefix.value = holder.existingData?.phonePrefix
            holder.receiveSms.value = holder.existingData?.receiveSms
            holder.passwordField.text.value = holder.existingData?.password
        } else {
            val userInfo = data.generalUserInfo
            holder.phoneNumber.value = userInfo.phoneNumber
            holder.phonePrefix.value = userInfo.phonePrefix
            holder.receiveSms.value = userInfo.receiveSms
        }
        viewModel.userInfoLiveData.value = data.generalUserInfo
        val prefixesLiveData = viewModel.mobilePrefixesLiveData
        prefixesLiveData.value = data.prefixes
        // An empty prefix is replaced with the first entry of the prefixes list published just
        // above.
        if (holder.phonePrefix.value?.isEmpty().isTrue()) {
            // postValue delivers later on the main thread, so the new prefix is not readable right
            // after this call.
            holder.phonePrefix.postValue(
                (prefixesLiveData.value ?: emptyList())[0].phoneCode
            )
        }
        viewModel.serviceAndSlotBannerLiveData.value = data.serviceAndSlotBannerInfo
        viewModel.orderSummaryLiveData.value = Pair(data.orderDetails, -1)
        viewModel.productCountLiveData.value = data.productCount
        viewModel.paymentSummaryLiveData.value = data.paymentSummary
        viewModel.redirectLiveData.value = data.totalPriceInfo.totalPriceFormatted
        viewModel.priceTotalLiveData.value = data.totalPriceInfo.boostConnectTier
        viewModel.appliedPromoCodesLiveData.value = data.appliedPromoCodes
        viewModel.buttonLabelLiveData.value = data.totalPriceInfo.movOrderInfo
        // The guest promo fetch is skipped during form submission, and clearing isInitialized
        // below limits it to one run.
        if (!viewModel.isFormSubmitting && data.generalUserInfo.isGuest && viewModel.isInitialized) {
            // Kept in disposables so the subscription ends when they are cleared.
            viewModel.disposables.add(
                (StringUtils.execute(
                    viewModel.interactor.getPromoCodesForGuest
                ) as Maybe<*>).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        FunctionAdapter(
                            17,
                            PromotionAppliedHandler(viewModel)
                        )
                    )
            )
            viewModel.isInitialized = false
        }
        // Tracked only for guests on first load, never in edit mode.
        if (data.generalUserInfo.isGuest && viewModel.isFirstLoad && !editMode) {
            viewModel.analyticsTracker.track(
                GuestOrdersSummaryScreenOpened(
                    viewModel.selectedPaymentMethod,
                    viewModel.selectedDeliveryMethod
                ), null
            )
        }
    }
}
