package app.di.providers3

import app.navigation16.LinkNavigation
import be.dralera.core.model.dto.updatescreen.MaintenanceCartScreenDto
import be.dralera.feature.aws.model.MaintenanceStatusResponse
import deeplink.DeepLinkData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Start-up steps that LaunchViewModel drives. Each prepare call starts a load at once on the
 * caller's thread; the matching fetch or sync call observes that load, so it must come after it.
 */
interface LaunchInteractor {
    fun hasUserAcceptedTermsAndCondition(): Completable

    fun prepareDeviceId()

    fun fetchDeviceId(): Completable

    fun fetchLoyaltyPin(): Completable

    fun fetchPersonalizedPromotions(): Completable

    fun prepareConfiguration()

    fun fetchConfiguration(): Completable

    fun getBasketItemLocalIds(): Completable

    fun shouldSkipToHome(): Single<Boolean>

    fun getErrorItemFromResponseFlow(): Completable

    /**
     * The screen that the link captured at launch leads to.
     */
    fun extractDeepLinkInfo(deepLinkData: DeepLinkData): Single<LinkNavigation>

    fun getLoginState(): Single<Boolean>

    fun getOpenTCPreference(): Single<Int>

    fun goToMarketingScreen(): Completable

    fun prepareStartupScreen()

    fun syncStartupState(): Completable

    fun prepareMaintenanceCheck()

    /**
     * Completes empty when the load started by prepareMaintenanceCheck found no status.
     */
    fun getCachedMaintenanceStatus(): Maybe<MaintenanceStatusResponse>

    fun fetchMaintenanceUiModel(response: MaintenanceStatusResponse): Completable

    fun getMaintenanceCartScreen(response: MaintenanceStatusResponse): Single<MaintenanceCartScreenDto>

    fun fetchMaintenanceStatus(): Maybe<MaintenanceStatusResponse>

    fun trackMaintenanceScreen(screen: MaintenanceCartScreenDto): Completable
}
