/*
 * Applies a freshly loaded order summary to its view model. It stores the data and fills the form
 * holder, either from a form saved earlier or from the user's general info. It then pushes each
 * part of the data into its live data. For guests it may also fetch applicable promo codes once
 * and track a screen-opened analytics event.
 */
package checkout2

import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryFullData

import app.dalvinor.GuestOrdersSummaryScreenOpened
import app.checkout.store.FunctionAdapter
import app.usecase.invoke
import app.misc.isTrue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class OrderSummaryDataHandler(
    private val viewModel: OrderSummaryViewModel,
    private val editMode: Boolean
) : (OrderSummaryFullData) -> Unit {
    override fun invoke(data: OrderSummaryFullData) {
        viewModel.orderSummary = data
        // The loading flag starts true (init), so the form saved before SMS verification is restored only when there is one.
        val loading = viewModel.variousLoading && viewModel.formHolder.orderSummary != null
        val holder = viewModel.formHolder
        // Only the restore branch brings back the saved password; filling from user info leaves
        // the password untouched.
        if (loading) {
            holder.lastName.value = holder.orderSummary?.phoneNumber
            holder.firstName.value = holder.orderSummary?.phonePrefix
            holder.optIn.value = holder.orderSummary?.receiveSms
            holder.password.value.value = holder.orderSummary?.password
        } else {
            val userInfo = data.generalUserInfo
            holder.lastName.value = userInfo.phoneNumber
            holder.firstName.value = userInfo.phonePrefix
            holder.optIn.value = userInfo.receiveSms
        }
        viewModel.userInfoLiveData.value = data.generalUserInfo
        val prefixesLiveData = viewModel.promoItemsLiveData
        prefixesLiveData.value = data.prefixes
        // If the prefix field is empty but prefixes exist, the first prefix's phone code becomes
        // the default. postValue applies it later on the main thread, unlike the direct value
        // assignments around it.
        if (holder.firstName.value?.isEmpty().isTrue() && !prefixesLiveData.value.isNullOrEmpty()) {
            holder.firstName.postValue(
                (prefixesLiveData.value ?: emptyList())[0].phoneCode
            )
        }
        viewModel.paymentLiveData.value = data.serviceAndSlotBannerInfo
        viewModel.voucherPageLiveData.value = Pair(data.orderDetails, -1)
        viewModel.cartCountLiveData.value = data.productCount
        viewModel.voucherListLiveData.value = data.paymentSummary
        viewModel.phoneNumberLiveData.value = data.totalPriceInfo.totalPriceFormatted
        viewModel.voucherCountLiveData.value = data.totalPriceInfo.boostConnectTier
        viewModel.discountSelectionList.value = data.appliedPromoCodes
        viewModel.redirectionLiveData.value = data.totalPriceInfo.movOrderInfo
        // The guest promo lookup runs only while isInitialized is true and no form is being
        // submitted. Clearing the flag afterwards makes later reloads skip it. The lookup runs on
        // the io scheduler, its result is handled on the main thread, and the subscription is kept
        // in the view model's disposables.
        if (!viewModel.isFormSubmitting && data.generalUserInfo.isGuest && viewModel.isInitialized) {
            viewModel.disposables.add(
                (viewModel.interactor.getPromoCodesForGuest() as Maybe<*>).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        FunctionAdapter(
                            17,
                            PromotionAppliedHandler(viewModel) as (Any) -> Any
                        )
                    )
            )
            viewModel.isInitialized = false
        }
        // Tracked only for guests on first load outside edit mode. isFirstLoad is not cleared
        // here.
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
