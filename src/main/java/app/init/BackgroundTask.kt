/*
 * Runs one of many small jobs chosen by an integer, so one Callable type can defer work such as
 * reading stored values, building validation errors, tracking analytics or vibrating the device.
 * Results come back as Any?, so callers must cast each result to the type its id yields. Seven ids
 * return target unchanged, and two invoke target as a function.
 */
package app.init

import android.os.Build
import android.os.VibrationEffect
import app.address.error.AppException
import app.address5.AddressRepositoryImpl
import app.callables.SessionRepositoryImpl
import app.categories2.CategoryLocalDataSourceImpl
import app.checkout.delivery.CheckoutRepository
import app.cartedit.VibrationFlowMapper
import app.drarivio.ProductAnalyticsUseCase
import app.drarivio.events.DrariVioNavigationEvent
import app.deeplink.DeepLinkResolver
import app.di.providers2.LoginRepository
import app.earnpoints.data.EarnPointsRepositoryImpl
import app.localization.SydalioViews
import app.platform.EnvironmentConfigStore
import app.preferences.ConsentStateProvider
import storage.StorageCleanupImpl
import app.validation.PhoneNumberPrefixValidator
import app.validation.PhoneNumberValidator
import validation.fields.InvalidField
import be.dralera.my.R
import be.dralera.products.repository.ProductRepositoryImpl
import java.util.concurrent.Callable

/**
 * taskId picks the branch, and target must be the type that branch casts to, or call throws
 * ClassCastException. Ids with no branch, such as 11, give null. The branches R8 merged in from
 * Crashlytics (session open record, key metadata file) and from classes this app does not carry
 * (delivery link state, order preferences) are left out.
 */
class BackgroundTask(val target: Any, val taskId: Int) : Callable<Any?> {

    override fun call(): Any? {
        return when (taskId) {
            0 -> (target as AppInitializer).uniqueIdProvider.getUniqueId()
            1 -> (target as LoginRepository).storage.getString("be.dralera.my.authorization.repository.current_login_state", "")
            2 -> (target as EnvironmentConfigStore).getEnvironment()
            3 -> (target as EarnPointsRepositoryImpl).storage.getString("be.dralera.my.earn.points.data", "")
            4 -> (target as ConsentStateProvider).localStorage.isPromotionSubscribed()
            // Kotlin evaluates arguments eagerly, so formatDefault() runs on every call even when
            // a stored value exists.
            5 -> (target as CategoryLocalDataSourceImpl).run { storage.getString("be.dralera.my.all_data_category.last_update", timeFormatter.formatDefault()) }
            6 -> target
            // orEmpty turns a null phoneValidator or a null message into an empty string. Branch 8
            // reads errorMessage directly instead.
            7 -> (target as PhoneNumberValidator).run { InvalidField(emptyError, phoneValidator?.errorMessage.orEmpty(), -1) }
            8 -> (target as PhoneNumberPrefixValidator).run { InvalidField(emptyError, phoneValidator.errorMessage, -1) }
            // 86400000 ms is 24 hours, passed with the session duration key.
            9 -> (target as SessionRepositoryImpl).storage.getLong(86400000L, "be.dralera.my.session_duration_millis")
            12 -> (target as DeepLinkResolver).featureSwitcherRepository.isEnabled(be.dralera.deeplink.R.bool.show_personalized_offers_entry_points)
            13 -> target
            14 -> (target as AddressRepositoryImpl).run { SydalioViews.getString(be.dralera.feature.address.R.string.default_address_country_iso, resources) }
            // The exception is built but not thrown, so the caller receives it as the result.
            15 -> (target as CheckoutRepository).run { AppException.CheckoutException(loyaltyService.getString(R.string.store_not_selected), action = 1) }
            16 -> {
                (target as ProductAnalyticsUseCase).analyticsTracker.track(DrariVioNavigationEvent(0), null)
                // Unit gives callers a non-null result once the event has been tracked.
                Unit
            }

            // The cast to a function is unchecked, while the String? cast is checked, so a lambda
            // returning a non-String fails here. Branch 23 returns whatever the lambda gives.
            17 -> (target as () -> Any?).invoke() as String?
            18 -> target
            19 -> target
            21 -> target
            22 -> target
            23 -> (target as () -> Any?).invoke()
            24 -> target
            25 -> (target as StorageCleanupImpl).storage.getBoolean("be.dralera.core.module.old_data_remove_required", true)
            26 -> {
                val vibrator = (target as VibrationFlowMapper).vibrator
                // VibrationEffect exists from API 26, so older devices use the duration-only call.
                // Both vibrate for 60 ms, and a null vibrator skips vibration.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator?.vibrate(VibrationEffect.createOneShot(60L, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator?.vibrate(60L)
                }
                Unit
            }

            27 -> (target as ProductRepositoryImpl).storage.getInt(2, "be.dralera.my.layout_type")
            else -> null
        }
    }
}
