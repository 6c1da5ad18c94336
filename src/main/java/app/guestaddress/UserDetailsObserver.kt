/*
 * Copies a received user's details into the form's state holder and, for guests, also starts
 * loading their saved addresses. A null user changes nothing. The field copy runs before the guest
 * branch, so the form is filled while the address load is still running. The load subscribes on
 * the io scheduler and delivers on the main thread. Its subscription is kept in the view model's
 * disposables.
 */
package app.guestaddress

import app.delivery.GetAddressesUseCase
import account.GeneralUserInfo
import app.cart3.SwitchedBiConsumer
import feature.switching.IndexedConsumerFunction
import app.checkout.store.FunctionAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserDetailsObserver(val fragment: YourDetailsFragment) : (GeneralUserInfo?) -> Unit {
    override fun invoke(user: GeneralUserInfo?) {
        fragment.detailsViewModel.stateHolder.apply holder@{
            user?.apply {
                this@holder.firstName.value = this.firstName
                this@holder.lastName.value = this.lastName
                this@holder.email.value = this.email
                this@holder.phone.value = this.phoneNumber
                // True only for customer type "Company"; any other type, or null, gives false.
                this@holder.consentPrivacyPolicyFlag.value = user.customerType == "Company"
                this@holder.consentMarketingEmailFlag.value = user.receiveSms

                if (this.isGuest) {
                    this@holder.ageConsentChecked.value = true
                }
            }
        }

        // Each guest emission starts a new address load, so a repeated delivery of the same user
        // loads again.
        if (user?.isGuest == true) {
            fragment.detailsViewModel.useForBillingLiveData.value = true

            val viewModel = fragment.detailsViewModel
            val params = GetAddressesUseCase.Params(true, false)
            val addresses = viewModel.useCases.loadAddressesUseCase.execute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val withSubscribeHandler = addresses.doOnSubscribe(IndexedConsumerFunction(24, LoadAddressesSubscribeHandler(viewModel)))
            val withTerminateHandler = withSubscribeHandler.doOnEvent(SwitchedBiConsumer(LoadAddressesTerminateHandler(viewModel), 7))
            val observer = withTerminateHandler.subscribe(
                FunctionAdapter(25, LoadAddressesSuccessHandler(viewModel)),
                IndexedConsumerFunction(25, LoadAddressesErrorHandler(viewModel))
            )
            viewModel.disposables.add(observer)
        }
    }
}
