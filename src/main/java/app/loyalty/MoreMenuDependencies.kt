package app.loyalty

import app.featuretoggles.FeatureToggleFlowByType
import app.featuretoggles.IbizaActiveUseCase
import app.user.FullUserInfoUseCase
import app.bindings.CartCountObservable
import app.inject.factory.ClearLoyaltyCacheUseCase
import app.inject.factory.GetLoyaltyProfileUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.navigation3.NavigationScreenLookup
import account.FullUserInfo
import domain.auth.GuestStatusUseCase
import io.reactivex.Completable
import io.reactivex.Single
import listitem.ListItem2
import javax.inject.Inject

/**
 * The branch classes take this single holder and read only what they need: getLoyaltyUseCase,
 * clearLoyaltyCacheUseCase, getCachedLoyaltyCardUseCase and getAccountDetailsUseCase.
 */
class MoreMenuDependencies @Inject constructor(
    val checkLoginStateUseCase: GuestStatusUseCase,
    val moreMenuUseCase: MoreMenuUseCase,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val clearLoyaltyCacheUseCase: ClearLoyaltyCacheUseCase,
    val loginV2EnableUseCase: IbizaActiveUseCase,
    val checkDispatchEmptyTypeUseCase: CartCountObservable,
    val getCachedLoyaltyCardUseCase: GetLoyaltyProfileUseCase,
    val saveNavigationScreenUseCase: NavigationScreenLookup,
    val getAccountDetailsUseCase: FullUserInfoUseCase
) {

    /** Whether a signed-in (non-guest) account is active; read once per subscription. */
    val isLoggedIn: Single<Boolean> get() = checkLoginStateUseCase.execute(null)

    /** The same signed-in state, as the More screen reads it for its offers and loyalty checks. */
    val currentUser: Single<Boolean> get() = isLoggedIn

    /** The signed-in state that gates the More menu's account row. */
    val isLoggedInGate: Single<Boolean> get() = isLoggedIn

    /** The loyalty programme toggle, plus a lookup of the More menu's own toggles. */
    val loyaltyToggles: LoyaltyToggles get() = LoyaltyToggles(getCurrentFeatureToggleValueUseCase)

    /** True when the cart has no dispatch type yet, so a delivery service must be picked first. */
    val hasDeliveryService: Single<Boolean> get() = checkDispatchEmptyTypeUseCase.execute(null)

    /** The More menu rows. */
    val offersSource: MenuRows get() = MenuRows()

    /** Loyalty pages opened by key: the key is stored as the screen the loyalty flow opens on. */
    val loyaltyPages: LoyaltyPages get() = LoyaltyPages()

    /**
     * The loyalty status the More menu acts on, with the account details when signed in: 1 when
     * signed out, 2 when the account has a loyalty card, 3 when it has none (the card lookup
     * fails). The account details are read with strategy 1 (cache first).
     */
    fun checkLoyaltyStatus(signedIn: Boolean): Single<Pair<Int, FullUserInfo?>> =
        if (!signedIn) {
            Single.just(Pair<Int, FullUserInfo?>(1, null))
        } else {
            getAccountDetailsUseCase.execute(1).flatMap { user ->
                getLoyaltyUseCase.execute(null)
                    .map { 2 }
                    .onErrorReturnItem(3)
                    .map { status -> Pair<Int, FullUserInfo?>(status, user) }
            }
        }

    inner class MenuRows {
        fun fetch(isLoggedIn: Boolean): Single<List<ListItem2>> = moreMenuUseCase.execute(isLoggedIn)
    }

    inner class LoyaltyPages {
        fun open(page: String): Completable = saveNavigationScreenUseCase.execute(page)
    }
}
