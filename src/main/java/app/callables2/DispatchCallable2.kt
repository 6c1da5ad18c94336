/*
 * Runs one of many small reads or builds chosen by an integer kind, so one Callable class can back
 * Rx fromCallable sources for many unrelated types. The constructor pairs a target with a kind,
 * and call() casts the target to the type that kind expects before returning a stored value, a
 * generated id, a validation error or a built list. Because the cast happens inside call(), a
 * target of the wrong type fails only when the source is subscribed, not when the callable is
 * built.
 */
package app.callables2

import app.checkout2.PredicateUseCase
import app.datetime.FormattedTimeUseCase
import app.events.LanguageRepository
import app.events2.TrackingRepository
import app.injection.StorageJsonHolder
import app.loyalty.card.CardCacheStore
import app.loyalty.onboarding.OnboardingRepositoryImpl
import app.loyalty13.HouseholdMembers
import app.loyalty14.LoyaltyValidationV2
import app.selection.SelectionRepositoryImpl
import app.settings.SettingsAndPrivacyMenuItem
import app.store.storage.StoreRepositoryImpl
import app.validation.PasswordValidator
import app.order.model.OrdersAndCampaigns
import loyalty2.LoyaltyLinkUseCase
import validation.fields.InvalidField
import authorization.AuthCacheImpl
import authorization.UniqueIdSingleFactory
import be.dralera.core.model.dto.dropin.ClientInfo
import be.dralera.core.model.dto.more.SettingsMenuRequest
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.my.R
import data.local.LocalDataSourceImpl
import java.util.Locale
import java.util.concurrent.Callable
import registration2.PasswordErrorsProvider

/**
 * Callable shared by several call sites; [kind] selects the work done on [target].
 */
internal class DispatchCallable2(
    private val target: Any,
    private val kind: Int,
) : Callable<Any?> {

    /**
     * Every branch returns directly, so control reaches the statement after the when only for a
     * kind with no branch.
     */
    override fun call(): Any? {
        // Kinds kept: 0-19, 21, 22, 24, 25, 27-29; 20, 23 and 26 used what this app lacks.
        when (kind) {
            15 -> {
                val r = target as PasswordErrorsProvider 

                // Builds the password-field error from the provider's empty-field message; kind 11
                // builds the same shape from PasswordValidator.
                return InvalidField(
                    "password",
                    r.emptyError,
                    -1
                )
            }
            14 -> {
                val r = target as LoyaltyLinkUseCase 

                // Falls back to an empty string when nothing is stored, so the result is never
                // null.
                return r.storage.getValue("be.dralera.my.session_last_unsuccessful_link_loyalty") ?: ""
            }
            13 -> {
                val r = target as OnboardingRepositoryImpl 

                return r.localStorage.getString("be.dralera.my.loyalty.onboarding.data","")
            }
            12 -> {
                val r = target as FormattedTimeUseCase 

                // The minimum birthday text comes from string resources and is parsed with the
                // dd/MM/yyyy pattern, so that resource must follow this layout.
                return r.timeParser.parseDate(1, r.stringRepository.getString(be.dralera.core.module.R.string.my_account_details_birthday_min_value), "dd/MM/yyyy")
            }
            1 -> {
                val h = target as StorageJsonHolder 

                // A missing client-info entry reaches the JSON reader as an empty string; the
                // result is cast to a nullable ClientInfo, so a null result passes through.
                return h.jsonReader.fromJson(h.storage.getValue("be.dralera.my.client.info") ?: "", ClientInfo::class.java) as ClientInfo?
            }
            0 -> {
                val r = target as ConfigurationCacheImpl 

                // This key must match the one written by ConfigurationCacheImpl.updateCache.
                // Until a save happens, the formatter's default is returned.
                return r.storage.getString("be.dralera.core.module.configs.last_update", r.timeFormatter.formatDefault())
            }
            19 -> {
                val v = target as app.login.ui.LoginViewModel 

                return v.uniqueIdProvider.getUniqueId()
            }
            // Same work as kind 19, but for the LoginViewModel in the login package, which is a
            // separate class.
            25 -> {
                val v = target as login.LoginViewModel 

                return v.uniqueIdProvider.getUniqueId()
            }
            27 -> {
                val s = target as CardCacheStore 

                // Gives null when nothing is stored; otherwise String.toBoolean returns true only
                // for "true" in any letter case and false for any other text.
                return s.preferences.getValue("be.dralera.my.card.existence")?.toBoolean()
            }
            11 -> {
                val v = target as PasswordValidator 

                return InvalidField(
                    "password",
                    v.emptyError,
                    -1
                )
            }
            // Kinds 16, 17, 18, 21, 28 and 29 return the target unchanged; in 17, 18, 21 and 29
            // the cast only checks its type.
            18 -> {
                val o = target as OrdersAndCampaigns 

                return o
            }
            10 -> {
                val u = target as PredicateUseCase<*> 

                // Unlike the password kinds, the field name and message come from the use case,
                // and the last argument is 1 rather than -1.
                return InvalidField(
                    u.name,
                    u.validator.errorMessage,
                    1
                )
            }
            28 -> {
                return target
            }
            2 -> {
                val r = target as LanguageRepository 

                // With no saved language, the device locale's language code is returned, for
                // example "en" on an English device.
                return r.storage.getString("be.dralera.my.language", java.util.Locale.getDefault().language)
            }
            6 -> {
                val r = target as StoreRepositoryImpl 

                // Defaults to true when the flag was never saved.
                return r.storage.getBoolean("be.dralera.core.module.bol_and_ipba", true)
            }
            21 -> {
                val l = target as LoyaltyValidationV2 

                return l
            }
            24 -> {
                var households = target as HouseholdMembers 
                val members = households.householdMembers
                // Only the first member marked as current user is moved; any later one keeps its
                // place.
                val indexOfCurrentUser = members.indexOfFirst { it.currentUser }
                // Move the current user to the front of the list
                if (indexOfCurrentUser != -1) {
                    val r = members.toMutableList()
                    // For members [A, B, C] with B current, index 1 is removed and inserted at 0,
                    // giving [B, A, C] with the others in their old order.
                    r.add(0, r.removeAt(indexOfCurrentUser))

                    // A new HouseholdMembers wraps the reordered copy and keeps manageLoyaltyData;
                    // with no current user, the original object is returned.
                    households = HouseholdMembers(
                        households.manageLoyaltyData,
                        r
                    )
                }

                return households
            }
            29 -> {
                val l = target as be.dralera.data.loyalty.entity.retrofit.response.Loyalty 

                return l
            }
            4 -> {
                val r = target as LocalDataSourceImpl 

                // Defaults to false when the key was never written.
                return r.localStorage.getBoolean("canary.mode.key",false)
            }
            // The submitted company data is passed back as it was given.
            16 -> {
                return target
            }
            7 -> {
                val r = target as SelectionRepositoryImpl 

                // Returns an empty string when no delivery-type state was saved.
                return r.storage.getString("current_time_slot_delivery_type_state","")
            }
            3 -> {
                val m = target as SettingsMenuRequest 

                // Language, terms and privacy items are always present. A logged-in user with
                // isIbiza and an installed Wi-Fi profile gets all five items, types 0 to 4 in that
                // order.
                return buildList {
                    add(SettingsAndPrivacyMenuItem(textRes = R.string.more_menu_item_language, type = 0, extraData = m.language.nativeName))
                    if (m.isUserLoggedIn && m.isIbiza) {
                        // A missing communication language shows as empty extra data.
                        add(SettingsAndPrivacyMenuItem(textRes = R.string.more_menu_item_communication_language, type = 1, extraData = m.commLanguage?.nativeName ?: ""))
                    }
                    add(SettingsAndPrivacyMenuItem(textRes = R.string.more_menu_item_terms_conditions, type = 2))
                    add(SettingsAndPrivacyMenuItem(textRes = R.string.more_menu_item_privacy_statement, type = 3))

                    if (m.isUserLoggedIn && m.isWifiProfileInstalled) {
                        add(SettingsAndPrivacyMenuItem(textRes = R.string.delete_wi_fi_profile, type = 4))
                    }
                }
            }
            8 -> {
                val u = target as UniqueIdSingleFactory 

                return u.uniqueIdProvider.getUniqueId()
            }
            17 -> {
                val a = target as Boolean? 

                return a
            }
            22 -> {
                val r = target as app.registration2.RegistrationViewModel 

                return r.uniqueIdProvider.getUniqueId()
            }
            9 -> {
                val c = target as AuthCacheImpl 

                // Returns the stored value or null, with no default.
                return c.storage.getValue("mobile.appx.device.id.enabled.for.client.credentials.authorization")
            }
            5 -> {
                val r = target as TrackingRepository 

                // Reads the route at call time, not when the callable was created.
                return r.activeRoute.get()
            }
        }
        // The target is cast to Loyalty here, so an unmatched kind with any other target throws
        // ClassCastException.
        return target as Loyalty
    }
}
