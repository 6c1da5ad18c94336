package app.di.providers

import android.content.Intent
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.dto.promowidget.PromoWidgetTrigger
import be.dralera.core.model.retrofit.response.configuration.ConfigurationResponse
import be.dralera.core.module.R.string
import be.dralera.core.service.AppInitialDataJobIntentService
import be.dralera.core.service.DraleraFirebaseMessagingService
import be.dralera.my.R
import app.offers.flow.KotlinLambdaAdapter
import address4.AddressViewModel
import app.analytics.mapper.AnalyticsProductMapper
import cart.di.CartRepositoryImpl
import cartmodel.CartProduct
import app.cart.gift.SnackBarActionData
import changeemail.ChangeEmailViewModel
import changepassword.ChangePasswordViewModel
import app.checkout.CheckoutDefaultsInfo
import common.CommonUtils
import company.CompanyData
import conversions.toSingle
import app.delivery2.LocalDeliveryRepositoryImpl
import app.analytics.events2.ClickEmailVerificationButton
import emailverification.EmailViewModel
import extras.IntentExtras
import gambit2.CacheGambitBannerUseCase
import gift.GiftModelEntity
import app.guestaddress.GuestAddressViewModel
import home3.AnalyticsDataCombiner
import home3.HomePresenter
import home.HomeViewModel
import home3.ObneTiaForwarder
import app.wiring.AppInitialData
import initialinfo.InitialInfoRepositoryImpl
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import app.events.LanguageRepository
import listdetails.ListDetailsViewModel
import app.analytics.events.AddProductListEvent
import lists.ListsViewModel
import app.dropin.LoginViewModel
import prirotro.LoyaltyCardRequestViewModel
import loyalty.link2.LoyaltyLinkViewModel
import personalinfo2.PersonalInfoViewModel
import app.storage2.PreferenceValueSource
import app.di.factories.PromoRepository
import cart2.ProposePackageDataProcessor
import app.registration2.RegistrationViewModel
import searchevents.SearchListEvent
import app.selection.SelectionRepositoryImpl
import session.SessionDataSync
import app.events2.TrackingRepository
import com.sydalio.android.Sydalio

/**
 * Runs one of several small actions chosen by kind; owner and arg are cast to the types that kind
 * expects, so a mismatch throws ClassCastException. Any kind not listed, including negatives,
 * falls to the last branch.
 */
class TaskRunnable(val kind: Int, val owner: Any?, val arg: Any?) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (owner as CheckoutRepositoryImpl).companyData = arg as CompanyData
            1 -> (owner as CheckoutRepositoryImpl).localRepository.applyStock(arg as CheckoutDefaultsInfo)
            // The list is stored as JSON text, replacing any earlier value.
            2 -> (owner as LocalDeliveryRepositoryImpl).storage.setString("be.dralera.my.delivery.types", owner.jsonReader.toJson(arg as List<*>))
            3 -> {
                val repo = owner as InitialInfoRepositoryImpl
                val response = arg as ConfigurationResponse
                // The trace is stopped whether or not configs is present, but the last-update time
                // is written only when configs were cached.
                repo.performanceMonitor.startTrace("SAVE CONFIGURATION", null)
                response.configs?.let {
                    repo.storage.cacheAll(it)
                    repo.storage.cacheAll(mapOf(Pair("be.dralera.core.module.configs.last_update", repo.timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss"))))
                }
                repo.performanceMonitor.stopTrace("SAVE CONFIGURATION", null)
            }
            // Here owner is the requested language tag and arg the repository.
            4 -> (arg as LanguageRepository).let { repo ->
                var languageTag = owner as String
                if ("sr" == languageTag) {
                    languageTag = Sydalio.getString(string.default_language_iso, repo.resources)
                }
                // Switch the Sydalio language, falling back to the default language when that fails
                if (!Sydalio.setLanguage(languageTag)) {
                    languageTag = Sydalio.getString(string.default_language_iso, repo.resources)
                }
                // Stored after the switch so it holds the tag that was actually applied.
                repo.storage.setValue("be.dralera.my.language", languageTag)
                repo.secureStorage.getString("be.dralera.my.language", languageTag)
                // Emitted last so listeners read the language already stored.
                repo.languageSubject.onNext(Unit)
            }
            5 -> {
                val repo = owner as TrackingRepository
                val route = arg as Route
                val activeRoute = repo.activeRoute
                // Each retry uses the latest value, so the loop ends only once the new route is in
                // place, overwriting concurrent writers.
                var current = activeRoute.get()
                // Replace the stored route atomically
                while (!activeRoute.compareAndSet(current, route)) {
                    if (activeRoute.get() !== current) {
                        current = activeRoute.get()
                    }
                }
            }
            6 -> (owner as PromoRepository).promoSubject.onNext(arg as PromoWidgetTrigger)
            7 -> (owner as PreferenceValueSource).storage.setString("be.dralera.my.screen_type", arg as String)
            8 -> {
                val repo = owner as SelectionRepositoryImpl
                // Saved before being emitted, so a subscriber reading storage sees the same state.
                val state = arg as String
                repo.storage.setString("current_time_slot_delivery_type_state", state)
                repo.subject.onNext(state)
            }
            // An unknown field key leaves everything untouched.
            9 -> (owner as LoginViewModel).fieldLiveData[arg as String]?.value = null
            10 -> {
                val intent = owner as Intent
                val service = arg as AppInitialDataJobIntentService
                // Nothing is written when the intent has no initial data.
                val initialData = IntentExtras.getParcelableExtra(intent, "be.dralera.my.app.initial.data.job.intent.service.data.key", AppInitialData::class.java)
                if (initialData != null) {
                    service.localStorage.storeConfiguration(initialData.configuration)
                    // Same key and format as the timestamp saved with the configuration cache.
                    service.localStorage.setString("be.dralera.core.module.configs.last_update", service.timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss"))
                    service.localStorage.setString("be.dralera.my.ref_data", initialData.refData)
                    service.localStorage.setString("be.dralera.my.benefits_data", initialData.benefitsData)
                }
            }
            11 -> {
                // A refreshed token needs no further handling here
            }
            12 -> (owner as SessionDataSync).repository.syncSessionData(arg as List<*>?)
            // Here owner holds the snackbar actions and arg the repository; entries are removed by
            // each product's main code.
            13 -> (arg as CartRepositoryImpl).cartEntriesDiffDao.removeEntries((owner as List<SnackBarActionData>).map { action -> action.snackbarProduct.mainData.code })
            14 -> (owner as CartRepositoryImpl).let { repo: CartRepositoryImpl ->
                val code = arg as String
                // An unknown code is a no-op; a found gift is marked shown before it is deleted.
                repo.giftDao.getByCode(code)?.let { gift: GiftModelEntity ->
                    gift.setShown(true)
                    repo.giftDao.delete(gift)
                }
            }
            15 -> {
                val proposePackageDataProcessor = owner as ProposePackageDataProcessor
                val removeId = arg as String
                val pendingCodes = proposePackageDataProcessor.pendingCodes
                // Duplicates are skipped, but the whole collection is emitted even when unchanged.
                if (!pendingCodes.contains(removeId)) {
                    pendingCodes.add(removeId)
                }
                proposePackageDataProcessor.removedIdsSubject.onNext(pendingCodes)
            }

            16 -> {
                // arg is not used here; only the view model's simple class name is logged.
                val viewModel = this.owner as AddressViewModel
                val singleClassName = CommonUtils.getSimpleClassName(viewModel)
                viewModel.log.debug(singleClassName)
            }
            17 -> (owner as GuestAddressViewModel).stateHolder.getFieldLiveData(arg as String).value = null
            18 -> {
                val viewModel = owner as EmailViewModel
                val message = arg as String
                viewModel.analyticsTracker.trackEvent(ClickEmailVerificationButton(0), null)
                viewModel.subject.value = viewModel.stringRepository.getFormattedString(R.string.home_email_verification_tile_snackbar_title, message)
            }
            19 -> (owner as CacheGambitBannerUseCase).let { useCase: CacheGambitBannerUseCase ->
                val output = arg as Pair<String, Any>
                useCase.repository.cache.put(output.first, output.second)
            }
            20 -> (owner as HomePresenter).interactor.let { interactor ->
                val data = arg as CartProduct
                // The currency, the component flag and the product are combined into analytics
                // data, delivered on the main thread.
                val single = Single
                        .zip(
                                interactor.currentCurrency.toSingle(),
                                interactor.isComponentEnabled(null),
                                AnalyticsDataCombiner(owner, data))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                val observer = single.subscribe(KotlinLambdaAdapter(15, ObneTiaForwarder(owner)))
                // Kept in the presenter's disposables so the subscription is released with them.
                owner.disposables.add(observer)
            }
            21 -> (owner as HomeViewModel).homeNavigation.navigateToTag(arg as String)
            22 -> (owner as PersonalInfoViewModel).accountStore.getFieldLiveData(arg as String).value = null
            // postValue lets this run off the main thread; the field clears on a later main-thread
            // pass.
            23 -> (owner as RegistrationViewModel).holder.getFieldLiveData(arg as String).postValue(null)
            24 -> (owner as ListDetailsViewModel).let { viewModel ->
                val input = arg as CartProduct
                viewModel.titleLiveData.postValue(viewModel.stringRepository.getFormattedString(be.dralera.feature.lists.R.string.list_details_product_removed_notification_android, input.productName))
            }
            25 -> {
                val viewModel = this.owner as ListsViewModel
                val input = this.arg as ObneTiaData
                // A missing analyticsData falls through to the search-list event.
                if (viewModel.analyticsData?.screen == "content") {
                    val flag = viewModel.analyticsFlag()
                    viewModel.analyticsTracker.execute(AddProductListEvent(
                            flag,
                            input.pageTitle,
                            AnalyticsProductMapper.toTrackedProduct(input.product),
                            input.categoryTree), null)
                } else {
                    val flag = viewModel.analyticsFlag()
                    viewModel.analyticsTracker.execute(SearchListEvent(
                            input.screen,
                            flag,
                            AnalyticsProductMapper.toTrackedProduct(input.product),
                            input.searchQuery,
                            input.resultNumber,
                            input.categoryTree,
                            input.isIbiza,
                            input.product.crossSellRelated), null)
                }
            }
            26 -> (owner as LoyaltyLinkViewModel).fieldLiveData[arg as String]?.value = null
            27 -> (owner as LoyaltyCardRequestViewModel).fieldLiveData[arg as String]?.value = null
            28 -> (owner as ChangeEmailViewModel).fieldLiveData[arg as String]?.value = null
            else -> (owner as ChangePasswordViewModel).fieldLiveData[arg as String]?.value = null
        }
    }
}
