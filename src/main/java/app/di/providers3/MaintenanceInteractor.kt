/*
 * Declares the maintenance interactor's contract using RxJava 3 types. Ten of its members return
 * Single<Any>, two return Single<Boolean> and four return Completable. Five are plain Unit calls,
 * such as onStart and onResume. loadMaintenanceScreen turns a maintenance status response into a
 * cart screen DTO.
 */
package app.di.providers3

import deeplink.DeepLinkData
import be.dralera.core.model.dto.updatescreen.MaintenanceCartScreenDto
import be.dralera.feature.aws.model.MaintenanceStatusResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Callers control the order of calls; ApplyMaintenanceStatus, for example, calls onStart before it
 * requests observeCartState.
 */
interface MaintenanceInteractor {
    fun onStart()
    fun onResume()
    fun refreshCart(): Completable
    fun getRequiredData(): Single<Any>
    fun getConfigFlow(): Single<Any>
    fun getStoreStatus(): Single<Any>
    fun getIbizaState(): Single<Any>
    fun getSessionFlow(): Single<Any>
    fun getMaintenanceFlow(): Single<Any>
    fun getNavigator(): Completable
    fun observeIbiza(): Single<Any>
    fun isIbizaEnabled(): Single<Boolean>
    fun observeCartState(): Single<Any>
    fun isFeatureEnabled(): Single<Boolean>
    /**
     * observeLoginState is the only Observable here and observeUser the only Maybe; every other
     * member is a Single, a Completable or a Unit call.
     */
    fun observeLoginState(): Observable<Any>
    fun getPreferences(): Single<Any>
    fun observeUser(): Maybe<Any>
    fun observeCompletion(): Completable
    fun resetTimeout()
    fun wrapRequest(deepLinkData: DeepLinkData): Single<Any>
    fun onRetry()
    fun dismissDialog()
    fun loadMaintenanceScreen(response: MaintenanceStatusResponse): Single<MaintenanceCartScreenDto>
    fun clearLocalData(): Completable
}
