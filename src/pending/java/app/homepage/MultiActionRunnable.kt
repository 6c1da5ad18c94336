package app.homepage

import account.AccountDetailsHolder
import address.BaseAddressScreen
import app.additionaldetails.AdditionalDetailsBaseViewModel
import cart.di.CartRepositoryImpl
import app.cart.gift.CartProduct2
import app.cart.gift.ProductItem
import app.cart3.FetchCartProcessor
import app.events2.TrackingRepository
import app.injection.StorageJsonHolder
import lists.ListsViewModel
import app.loyalty.request.RequestLoyaltyCardViewModel2
import app.module.LogSink
import app.product.ProductRepository
import app.resetpassword.ui.ResetPasswordViewModel
import app.selection.SelectionStore
import app.wiring.AppInitialData
import address4.AddressViewModel
import common.CommonUtils
import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.dropin.ClientInfo
import be.dralera.core.model.dto.dropin.DropinSessionLog
import be.dralera.core.model.dto.place.LocationCoordinates
import be.dralera.core.model.retrofit.response.initialinfo.InitialInfoResponse
import be.dralera.core.service.AppInitialDataJobIntentService
import be.dralera.data.cart.entity.cart.CartSnackbarData
import be.dralera.domain.products.R
import be.dralera.feature.lists.models.UserListItem
import cart.CartEntryDiff
import cart2.CartProductViewModel
import form.FormViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import initialinfo.InitialInfoRepositoryImpl
import kotlin.jvm.internal.Ref
import language.LanguageInitializer
import login.LoginViewModel
import loyalty.link.LoyaltyLinkViewModel
import loyalty2.LoyaltyLinkUseCase
import loyalty2.TransferPointsUseCase
import repository.LoyaltyRepositoryImpl
import payment.checkout.DropinSessionRepositoryImpl
import personalinfo2.PersonalInfoViewModel
import updateterms.UpdateTermsViewModel
import welcome.Welcome
import welcome3.WelcomeViewModel
import android.content.Intent
import androidx.core.app.JobIntentService

/**
 * Runs one deferred action chosen by kind; target and payload are cast to that branch's types, so
 * a mismatch throws ClassCastException when run.
 */
class MultiActionRunnable(val kind: Int, val target: Any, val payload: Any): Action {
    override fun run() {
        // Any kind not listed, including negatives and values above 28, falls to the last branch.
        when(kind){
            0 -> (target as HomepageRepositoryImpl).homepageDao.activateOffer(payload as String)
            1 -> (target as StorageJsonHolder).storage.putString("be.dralera.my.client.info", (target as StorageJsonHolder).jsonReader.toJson3(payload as ClientInfo))
            // Queues the initial data on the job service under id 998; missing benefits stay null
            // and missing configs become an empty map.
            2 -> JobIntentService.enqueueWork((target as InitialInfoRepositoryImpl).context, AppInitialDataJobIntentService::class.java, 998,
                Intent().apply { putExtra("be.dralera.my.app.initial.data.job.intent.service.data.key",
                        AppInitialData(
                            jsonWelcomeData = (target as InitialInfoRepositoryImpl).jsonReader.toJson3((payload as InitialInfoResponse).refData),
                            jsonBenefitsData = (payload as InitialInfoResponse).benefits?.let { (target as InitialInfoRepositoryImpl).jsonReader.toJson3(it) },
                            configurations = (payload as InitialInfoResponse).configurations.configs ?: emptyMap(),
                        )
                    ) })
            3 -> (target as TrackingRepository).lastLocation = payload as LocationCoordinates
            // Emits the size after adding, so the first id added to an empty collection emits 1.
            4 -> {
                (target as ProductRepository).log.d(CommonUtils.getSimpleClassName(target))
                (target as ProductRepository).pendingIds.add(payload as String)
            (target as ProductRepository).updates.emit((target as ProductRepository).pendingIds.size)
            }
            5 -> (target as SelectionStore).currentValue = payload as String
            6 -> {
                // Products without a stored package size count as packages of one.
                val dbCartEntryCount = (target as CartRepositoryImpl).productDao.getProduct((payload as ProductItem).mainData.code)?.selectedPackageSize ?: 1
                // Example: quantity 7 with package size 3 rounds down to 6, and the diff starts
                // from 6 minus the item count; a stored size of 0 throws ArithmeticException.
                val localQuantities = (target as CartRepositoryImpl).cartEntriesDao.getQuantity((payload as ProductItem).mainData.code)
                // round the stored quantity down to whole packages
                val localOldQuantity = localQuantities-localQuantities%dbCartEntryCount
                (target as CartRepositoryImpl).cartEntriesDiffDao.insert(
                    CartEntryDiff(
                        orderEntryCode = (payload as ProductItem).mainData.code,
                        entryNumber = (target as CartRepositoryImpl).resolveEntryNumber((payload as ProductItem).mainData),
                        initialQuantity = localOldQuantity-(payload as ProductItem).count,
                        changeQuantity = -1,
                        1
                    )
                )
            }
            7 -> (target as CartRepositoryImpl).cartDao.setCollectionPoint(payload as String)
            // Stores the given attempt count plus one, so 2 becomes 3.
            8 -> (target as LoyaltyRepositoryImpl).storage.putInt((payload as Int) + 1, "be.dralera.my.link_loyalty_unsuccessful_attempt_count")
            // Kinds 9, 10 and 21 write this same key.
            9 -> (target as LoyaltyLinkUseCase).storage.putString("be.dralera.my.session_last_unsuccessful_link_loyalty", payload as String)
            10 -> (target as TransferPointsUseCase).storage.putString("be.dralera.my.session_last_unsuccessful_link_loyalty", payload as String)
            11 -> (target as FetchCartProcessor).fetchRequests.add(payload as FetchRequest)
            12 -> (target as CartProductViewModel).removeFromCart(payload as CartProduct2)
            13 -> (target as CartProductViewModel).snackbarEvents.postValue(
                CartSnackbarData(R.string.cart_snackbar_basket_updated, action1 = (target as CartProductViewModel).PromotionLookupAction(payload as ProductItem),
                    action2 = (target as CartProductViewModel).AddToListAction(payload as ProductItem)))
            14 -> (payload as String).apply { (target as AdditionalDetailsBaseViewModel).state.get(this).postValue(null) }
            15 -> (target as AddressViewModel).log.d(CommonUtils.getSimpleClassName(target))
            // A key absent from fieldErrors is skipped.
            16 -> (target as ResetPasswordViewModel).fieldErrors.get(payload as String)?.setValue(null)
            17 -> (target as AccountDetailsHolder).log.d(CommonUtils.getSimpleClassName(target))
            18 -> (target as LoginViewModel).formHolder.get(payload as String).setValue(null)
            19 -> (target as LogSink).d(CommonUtils.getSimpleClassName(payload as PersonalInfoViewModel))
            20 -> (target as LogSink).d(CommonUtils.getSimpleClassName(payload as UpdateTermsViewModel))
            21 -> (target as BaseAddressScreen).storage.putString("be.dralera.my.session_last_unsuccessful_link_loyalty", payload as String)
            // Clears the keyed entry first, then sets loading to true.
            22 -> (target as LoyaltyLinkViewModel).holder[payload as String].setValue(null).also { (target as LoyaltyLinkViewModel).loading.setValue(true) }
            23 -> (target as WelcomeViewModel).holder[payload as String].setValue(null)
            24 -> {
                (target as WelcomeViewModel).navigator.navigateTo((payload as Welcome).email, (target as WelcomeViewModel).isNewTask, (target as WelcomeViewModel).nextLinkNavigation, null, addToListData = (target as WelcomeViewModel).addToListData)
            }
            25 -> (target as ListsViewModel).toastMessage.postValue((payload as UserListItem).name)
            26 -> (target as FormViewModel).stateHolder.get(payload as String).setValue(null)
            27 -> (target as RequestLoyaltyCardViewModel2).holder[payload as String].postValue(null)
            // Disposes the subscription held in the ref, if any, before recording the trace.
            28 -> {
                (target as Ref.ObjectRef<Disposable?>).element?.dispose()
                (payload as LanguageInitializer).performanceMonitor.stopTrace("SYDALIO INIT", null)
            }
            else -> (target as DropinSessionRepositoryImpl).storage.putString("be.dralera.my.dropin.logs", (target as DropinSessionRepositoryImpl).jsonReader.toJson3(payload as DropinSessionLog))

        }

    }

}
