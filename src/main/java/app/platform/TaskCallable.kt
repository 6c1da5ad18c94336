/*
 * Runs one of many small jobs, chosen by taskId, against a single untyped target, so one Callable
 * class serves many unrelated reads and writes. call casts target to the type that taskId expects
 * and returns the result as Any?, which the caller must cast back. The taskId and target must
 * match, or the cast throws ClassCastException. Any id without its own branch, such as 10, runs
 * the last branch.
 */
package app.platform

import android.text.TextUtils
import app.account.UserSessionRepository
import app.account.menu.AccountMenuViewModel
import app.account.menu.MyAccountMenuItem
import app.address.error.AppException
import app.analytics.screens.TrackingEvent
import app.birthday.BirthdayData
import app.cart.data.CartRepositoryImpl
import app.callables.SessionRepositoryImpl
import checkout2.OrderSummaryViewModel
import cart.factory.ListUtils
import app.drarivio.ProductAnalyticsUseCase
import app.createaccount.CreateAccountViewModel
import app.di.providers3.LaunchViewModel
import home3.StoredDataSource
import app.menu.MenuProviderImpl
import app.misc.MiscUtils
import payment.checkout.DropinSessionRepositoryImpl
import app.preferences.ConsentStateProvider
import app.promo.AutoAddProductsUseCase
import app.toggles.FeatureToggleRepository
import utils.StringUtils
import be.dralera.core.model.dto.bottomnavigationmenu.BottomNavigationMenuConfigs
import be.dralera.core.model.dto.bottomnavigationmenu.BottomNavigationMenuItem
import be.dralera.core.model.dto.cart.EmptyCart
import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryData
import be.dralera.core.model.dto.dropin.DropinSessionLog
import be.dralera.core.model.dto.home.LastOrderSurvey
import be.dralera.core.model.dto.promowidget.PromoWidgetTrigger
import be.dralera.my.R
import account.JsonConverter
import account.MyAccountInitalData as MyAccountInitialData
import account.FullUserInfo
import accountdetails.AccountDetailsViewModel
import authorization.UniqueIdProvider
import personalinfo2.PersonalInfoViewModel
import java.util.concurrent.Callable
import io.reactivex.Completable

/**
 * Both values are fixed at construction, so each run of call repeats the same job on the same
 * target.
 */
class TaskCallable(val target: Any?, val taskId: Int) : Callable<Any?> {

	override fun call(): Any? {
		val e1 = target
		when (taskId) {
			0 -> return (e1 as EnvironmentConfigStore).getEnvironments()
			1 -> {
				e1 as BottomNavigationMenuConfigs
				// Ibiza mode swaps the home and shop icons and makes the fifth item a profile tab;
				// otherwise that item is a three-dots more tab.
				val i2 = if (e1.isIbiza) R.drawable.ic_home_ibiza else R.drawable.ic_home_selector
				val i3 = if (e1.isIbiza) R.drawable.ic_shop_ibiza else R.drawable.ic_shop_selector
				val i4 = if (e1.isIbiza) R.string.main_bottom_bar_profile_title else R.string.main_bottom_bar_more_title
				val i5 = if (e1.isIbiza) R.drawable.ic_profile else R.drawable.ic_m_three_dots
				// The list starts with the items whose second and third values are 0, 1 and 4. The
				// branch below appends 2 and 3, so the final order is 0, 1, 4, 2, 3.
				val menuItemArr = arrayOf<BottomNavigationMenuItem>(
					BottomNavigationMenuItem(
						0, 0, 0, R.string.main_bottom_bar_home_title, i2
					), BottomNavigationMenuItem(
						0, 1, 1, R.string.main_bottom_bar_shop_title, i3
					), BottomNavigationMenuItem(
						0, 4, 4, i4, i5
					)
				)
				val list = ListUtils.toMutableList<BottomNavigationMenuItem>(*menuItemArr)
				if (e1.isIbiza) {
					list.add(
						BottomNavigationMenuItem(
							0, 2, 2, R.string.main_bottom_bar_points_title, R.drawable.ic_points_dots
						)
					)
					// In Ibiza mode the fourth slot shows recipes with a cooking-pot icon when
					// isMealRecipesEnabled is true, or a health item with a carrot icon when it is
					// false.
					val cookbook = if (e1.isMealRecipesEnabled) R.string.main_bottom_bar_recipes_title else R.string.main_bottom_bar_health_title
					val cookbookIcon = if (e1.isMealRecipesEnabled) R.drawable.ic_cooking_pot else R.drawable.ic_carrot
					list.add(
						BottomNavigationMenuItem(
							0, 3, 3, cookbook, cookbookIcon
						)
					)
				} else {
					list.add(
						BottomNavigationMenuItem(
							0, 2, 2, R.string.main_bottom_bar_orders_title, R.drawable.ic_orders_selector
						)
					)
					list.add(
						BottomNavigationMenuItem(
							0, 3, 3, R.string.main_bottom_bar_lists_title, R.drawable.ic_lists_selector
						)
					)
				}
				return list
			}
			2 -> {
				e1 as MenuProviderImpl
				// The logout entry passes null as its first drawable and adds two colour resources
				// and a sign-out drawable.
				val menuItemArr2 = arrayOf<MyAccountMenuItem>(
					MyAccountMenuItem(
						R.drawable.ic_s_account, R.string.my_account_item_my_details_title, 0
					), MyAccountMenuItem(
						R.drawable.ic_s_mail, R.string.my_account_item_change_email_title, 1
					), MyAccountMenuItem(
						R.drawable.ic_s_lock, R.string.my_account_item_change_password_title, 2
					), MyAccountMenuItem(
						R.drawable.ic_s_address_book, R.string.my_account_item_address_book_title, 4
					), MyAccountMenuItem(
						R.drawable.ic_s_sms, R.string.my_account_item_communication_prefs_title, 6
					), MyAccountMenuItem(
						null, R.string.more_menu_item_logout_title, 8,
						R.color.logout_text_color, R.color.menu_logout_item_icon_tint, R.drawable.ic_s_sign_out
					)
				)
				val list2 = ListUtils.toMutableList<MyAccountMenuItem>(*menuItemArr2)
				// Inserting at index 3 puts the payment-cards entry between change password (2)
				// and address book (4), so the third values run 0, 1, 2, 3, 4, 6, 8.
				list2.add(
					3, MyAccountMenuItem(
						R.drawable.ic_s_credit_card, R.string.my_account_item_my_payment_cards, 3
					)
				)
				return list2
			}
			3 -> {
				e1 as ConsentStateProvider
				return e1.localStorage.getBoolean("be.dralera.core.module.promotion_subscribe", false)
			}
			4 -> {
				e1 as Completable
				return e1
			}
			5 -> {
				// A non-empty list is returned as is. An empty list is replaced by a one-item list
				// holding an EmptyCart with the empty-state title and body strings.
				return (e1 as List<*>).takeIf { it.isNotEmpty() } ?: ListUtils.wrapInList(
					EmptyCart(
						R.string.cart_empty_state_title_text,
						R.string.cart_empty_state_body_text
					)
				)
			}
			6 -> {
				e1 as AutoAddProductsUseCase.Params
				// A trigger is built only when the type code is exactly
				// GroceryProductBOGOFPromotion and qualifyingCount is at least 2. For example, a
				// count of 1 sets prom to null and the method returns null, as it also does when
				// there is no potential promotion.
				var prom = e1.potentialPromotion
				if (prom != null) {
					if (prom.promotionTypeCode != "GroceryProductBOGOFPromotion") {
						prom = null
					}
					if (prom != null) {
						if (prom.qualifyingCount < 2) {
							prom = null
						}
						if (prom != null) {
							return PromoWidgetTrigger(
								e1.productInfo.code,
								prom.code,
								prom.qualifyingCount,
								prom.hasRange
							)
						}
					}
				}

				return prom
			}
			7 -> {
				e1 as CartRepositoryImpl
				return e1.giftDao.getAll()
			}
			8 -> {
				e1 as SessionRepositoryImpl
				// Cases 8, 9 and 18 do the same read: the stored session uid, or an empty string
				// when none is stored.
				val value = e1.storage.getValue("be.dralera.my.session_uid")
				return value ?: ""
			}
			9 -> {
				e1 as SessionRepositoryImpl
				val value = e1.storage.getValue("be.dralera.my.session_uid")
				return value ?: ""
			}
			11 -> {
				e1 as FeatureToggleRepository
				return e1.featureSwitcherRepository.isEnabled(be.dralera.deeplink.R.bool.is_loyalty_enabled)
			}
			12 -> {
				// The Throwable's message, or an empty string when it has none, becomes the
				// message of a new CustomerIsNotIbizaMemberException, which is returned rather
				// than thrown.
				var message = (e1 as Throwable).message
				if (message == null) {
					message = ""
				}
				return AppException.CustomerIsNotIbizaMemberException(message)
			}
			13 -> {
				val orderSummaryViewModel = e1 as OrderSummaryViewModel
				// Both branches start from the summary the holder builds at call time; the summary
				// is trimmed only when the submit flag is not true.
				val isTrue = MiscUtils.isTrue(orderSummaryViewModel.isSubmitEnabledLiveData.getValue())
				val currentSummary: OrderSummaryData =
					orderSummaryViewModel.holder.buildOrderSummaryData()
				if (!isTrue) {
					// Keeps the first three values and clears the fourth
					return currentSummary.copy(
						currentSummary.component1(),
						currentSummary.component2(),
						currentSummary.component3(),
						null
					)
				}
				return currentSummary
			}

			14 -> {
				e1 as ProductAnalyticsUseCase
				// Sends TrackingEvent(2) with a null second argument and returns Unit, so the
				// result is never null.
				e1.analyticsTracker.track(TrackingEvent(2), null)
				return Unit
			}
			15 -> {
				e1 as StoredDataSource
				val storage = e1.storage
				// Missing keys give an empty order id and false for the shown flag; orEmpty also
				// turns a null stored string into an empty one.
				val string = storage.getString("be.dralera.my.last_order_id", "").orEmpty()
				val last_order_survey_shown =
					storage.getBoolean("be.dralera.my.last_order_survey_shown", false)
				return LastOrderSurvey(
					string,
					last_order_survey_shown
				)
			}
			16 -> {
				e1 as PersonalInfoViewModel
				val accountStore = e1.holder
				val titleStore = accountStore.title
				val value = titleStore.valueLiveData.value
				var titleCode = value?.code

				val firstNameStore = accountStore.firstName
				val firstName = firstNameStore.value.value

				val lastNameStore = accountStore.lastName
				val lastName = lastNameStore.value.value

				val phoneCountryStore = accountStore.prefix
				val phoneCountryData = phoneCountryStore.valueLiveData.value
				val phoneCountryPrefix = phoneCountryData?.phoneCode

				val phoneStore = accountStore.phoneNumber
				val phoneNumber = phoneStore.value.value

				val birthdayStore = accountStore.birthday
				// With no stored birthday, BirthdayData(0, 0, 0, "") is used. An empty
				// formattedDate is later sent as null through TextUtils.isEmpty.
				val birthdayData: BirthdayData = birthdayStore.value.value
					?: BirthdayData(0, 0, 0, "")

				val accountInitialData: MyAccountInitialData =
					e1.accountInitialData
				val userInfo: FullUserInfo = accountInitialData.userInfo

				val email = userInfo.email

				// First name, last name, title code and phone number are sent as null when they
				// are null or of length 0. Only length is checked, so a single space is kept.
				val firstToLast3DigitsTitle = if (firstName != null && firstName.length > 0) firstName else null
				val firstToLast3LettersSurname = if (lastName != null && lastName.length > 0) lastName else null
				val lastTo3Number = if (titleCode != null && titleCode.length > 0) titleCode else null
				// The phone prefix is sent only with a phone number that StringUtils.hasText
				// accepts. When there is no such number or no prefix, an empty string is sent, not
				// null.
				val first1To4Digit = (if (StringUtils.hasText(phoneNumber)) phoneCountryPrefix else null) ?: ""
				val lastToFirst3DigitCompany = if (phoneNumber != null && phoneNumber.length > 0) phoneNumber else null
				val birthdayCombined = birthdayData.formattedDate

				val JsonConverter = JsonConverter(
					email,
					firstToLast3DigitsTitle,
					firstToLast3LettersSurname,
					lastTo3Number,
					lastToFirst3DigitCompany,
					first1To4Digit,
					null,
					null,
					null,
					null,
					if (TextUtils.isEmpty(birthdayCombined)) null else birthdayCombined,
					null
				)

				return JsonConverter
			}
			17 -> {
				e1 as UniqueIdProvider
				// Cases 17, 19, 22 and 23 all return an id from a UniqueIdProvider, either the
				// target itself or the target's uniqueIdProvider.
				return e1.getUniqueId()
			}
			18 -> {
				e1 as SessionRepositoryImpl
				val value = e1.storage.getValue("be.dralera.my.session_uid")
				return value ?: ""
			}
			19 -> {
				e1 as AccountMenuViewModel
				return e1.uniqueIdProvider.getUniqueId()
			}
			20 -> {
				e1 as AccountDetailsViewModel
				val accountDetailsFormModel =
					e1.holder
				val accountDetails = accountDetailsFormModel.accountDetails

				// Every value comes from the account details form holder; companyName falls back
				// to an empty string, while other missing values stay null.
				val email: String? = accountDetails?.email

				val formattedBirthday = accountDetailsFormModel.birthday.valueLiveData.value?.formattedDate

				val companyName = accountDetailsFormModel.companyName.valueLiveData.value

				val companyNameToFormattedBirthday2 = companyName ?: ""

				val lastToFirst3LettersCode = accountDetailsFormModel.vatNumberDisplay

				val lastTo3SurnameVATAddress = accountDetailsFormModel.firstName.valueLiveData.value

				val lastToFirst3LettersBirthdayPURL = accountDetailsFormModel.lastName.valueLiveData.value

				val lastToFirst3DigitBirthday = accountDetailsFormModel.isSmsAlert.valueLiveData.value

				val lastTo3BirthdayNumbersPURLMail = accountDetailsFormModel.isEmailAlert.valueLiveData.value

				val title: String? = accountDetailsFormModel.title.valueLiveData.value?.code

				val phoneNumber = accountDetailsFormModel.phoneNumber.valueLiveData.value

				val phoneNumberPrefix = accountDetailsFormModel.phoneNumberPrefix.valueLiveData.value
				val phoneCode: String? = phoneNumberPrefix?.phoneCode

				// Each country code is sent only when StringUtils.hasText accepts its number, and
				// is null otherwise. For example, a home prefix chosen with an empty home number
				// gives a null home code.
				val phone = if (StringUtils.hasText(phoneNumber)) phoneCode else null

				val homeNumber = accountDetailsFormModel.homeNumber.valueLiveData.value

				val homeNumberPrefix = accountDetailsFormModel.homeNumberPrefix.valueLiveData.value
				val homeNumberCountryCode: String? = homeNumberPrefix?.phoneCode

				val homePhoneCountryCode = if (StringUtils.hasText(homeNumber)) homeNumberCountryCode else null

				val password = accountDetailsFormModel.password.valueLiveData.value

				val passwordOrEmpty = password ?: ""

				// The password, or an empty string when it is unset, is included only when
				// MiscUtils.isTrue accepts isSaveEnabled; otherwise that slot is null.
				val passwordFromSaveEnabledMought = if (MiscUtils.isTrue(e1.isSaveEnabled.value)) passwordOrEmpty else null

				val JsonConverter = JsonConverter(
					email,
					lastTo3SurnameVATAddress,
					lastToFirst3LettersBirthdayPURL,
					title,
					phoneNumber,
					phone,
					lastToFirst3LettersCode,
					companyNameToFormattedBirthday2,
					homeNumber,
					homePhoneCountryCode,
					formattedBirthday,
					lastToFirst3DigitBirthday,
					lastTo3BirthdayNumbersPURLMail,
					passwordFromSaveEnabledMought
				)
				return JsonConverter
			}
			21 -> {
				e1 as DropinSessionRepositoryImpl
				val value = e1.storage.getValue("be.dralera.my.dropin.logs") ?: ""
				// A missing or blank stored log yields a new DropinSessionLog without parsing; any
				// other text is parsed as JSON by jsonReader.
				if (value.isBlank()) {
					return DropinSessionLog()
				}

				return e1.jsonReader.fromJson(value, DropinSessionLog::class.java)
			}
			22 -> {
				e1 as CreateAccountViewModel
				return e1.uniqueIdProvider.getUniqueId()
			}
			23 -> {
				e1 as LaunchViewModel
				return e1.uniqueIdProvider.getUniqueId()
			}
			24 -> {
				e1 as FeatureToggleRepository
				return e1.featureSwitcherRepository.isEnabled(be.dralera.feature.toggles.R.bool.is_feature_new_registration_flow_active)
			}
			else -> {
				// Every taskId without its own branch lands here. It sets the profile-completed
				// flag to true and returns whatever setBoolean returns.
				e1 as UserSessionRepository
				return e1.storage.setBoolean("be.dralera.my.profile_completed_event", true)
			}
		}
	}
}
