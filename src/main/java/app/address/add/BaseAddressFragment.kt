/*
 * Supplies the add-address screen's ViewModel and starts its data loads when the view is created.
 * On a fresh start it copies the screen arguments into AddAddressPresenter. It then loads
 * countries, reference data, user info, rules and regions in parallel and hands the combined
 * result to the presenter. On every view creation, restored or not, it also checks whether the
 * map-based address feature is enabled. Both subscriptions are kept in the presenter's
 * disposables.
 */
package app.address.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.delivery.DefaultCountryIsoCode
import app.delivery.GetRegionsUseCase
import app.manageaddress.BaseManageAddressFragment
import app.manageaddress.ManageAddressInitialInfo
import app.manageaddress.ManageAddressSdkViewModel
import app.manageaddress.NoOpErrorHandler
import app.manageaddress.ShowNavigationOnSuccess
import app.misc.MiscUtils
import utils.StringUtils
import app.user.GetGeneralUserInfoUseCase
import be.dralera.feature.user.model.request.ManageAddressRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers

abstract class BaseAddressFragment<B : ViewDataBinding, L : ViewDataBinding> : BaseManageAddressFragment<B, L, ManageAddressSdkViewModel<ManageAddressRequest>>() {

    /**
     * The presenter is created on first access through the fragment's ViewModelProvider, so the
     * same AddAddressPresenter is returned when this fragment's view is recreated.
     */
    val viewModelLazy: Lazy<AddAddressPresenter> = lazy {
        ViewModelProvider(this, viewModelFactory)[AddAddressPresenter::class.java]
    }

    override val viewModel: ManageAddressSdkViewModel<ManageAddressRequest>
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, bundle)

        val viewModel = this.viewModelLazy
        // A null saved state means a fresh start. The arguments and the initial load are applied
        // only then, not after a restore.
        if (bundle == null) {
            val argBundle = arguments
            val showWarningDialog =
                MiscUtils.isTrue(argBundle?.getBoolean("be.dralera.core.module.add_address.show_warning_dialog"))
            // Read, but the value is not used.
            MiscUtils.isTrue(argBundle?.getBoolean("be.dralera.core.module.is_in_scope.complete_profile"))
            val showDeliverableOnly =
                MiscUtils.isTrue(argBundle?.getBoolean("be.dralera.core.module.add_address.show_deliverable_only"))
            // This falls back to 3 only when there are no arguments at all. Arguments that lack
            // this key give getInt's default of 0.
            val preSelectedDelivery = argBundle?.getInt("be.dralera.debug.preselected.delivery.type") ?: 3

            // These are set before the load below subscribes, because the presenter expects them
            // before its initial data arrives.
            viewModel.value.showWarningDialog = showWarningDialog
            viewModel.value.preselectedDeliveryType = preSelectedDelivery

            // zip emits only once all five sources succeed. The first four results go to
            // ManageAddressInitialInfo in source order, and the fifth becomes its regions. Any
            // single failure fails the whole load and reaches OnErrorAction. Loading is shown on
            // subscribe and hidden by doOnEvent on either outcome.
            val initialInfoObserver = Single.zip(
                viewModel.value.interactor.loadCountriesUseCase.loadCountries(),
                viewModel.value.interactor.getRegionsUseCase.refDataRepository.loadRefData(1).map(DefaultCountryIsoCode::invoke),
                viewModel.value.interactor.userInfoUseCase.execute(GetGeneralUserInfoUseCase.Params(1)),
                viewModel.value.interactor.getRulesUseCase.execute(viewModel.value.interactor.configs),
                viewModel.value.interactor.getRegionsUseCase
                    .execute(GetRegionsUseCase.Params(showDeliverableOnly)),
                Function5 { referenceData, countries, userInfo, configurations, regions ->
                    ManageAddressInitialInfo(referenceData, countries, userInfo, configurations).also { it.regions = regions }
                }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(OnAddressLoadedAction(viewModel.value))
                .doOnEvent(CallbackConsumer(OnLoadFailedAction(viewModel.value)))
                .subscribe(OnAddressResultAction(viewModel.value), OnErrorAction(viewModel.value))
            viewModel.value.disposables.add(initialInfoObserver)
        }

        // This check runs even after a restore. On success the result goes to
        // ShowNavigationOnSuccess, and errors are ignored.
        val regionsObserver = StringUtils.requireValue(viewModel.value.interactor.checkGoogleAddressMapEnabledUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShowNavigationOnSuccess(viewModel.value), NoOpErrorHandler.IGNORE_ERROR)
        viewModel.value.disposables.add(regionsObserver)
        return view
    }
}
