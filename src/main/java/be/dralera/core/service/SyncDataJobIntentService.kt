/*
 * Refreshes app data in the background when this job is enqueued. The intent may carry an int
 * array of sync codes, and each code selects one Completable. If the array is absent, a fixed
 * default set runs instead. The chosen Completables are merged and started on the IO scheduler.
 * onHandleWork returns without waiting for them.
 */
package be.dralera.core.service

import android.content.Intent
import androidx.core.app.JobIntentService
import domain.auth.GuestStatusUseCase
import be.dralera.core.platform.DraleraApplication
import app.cart4.CartRefresher
import app.categories2.CategoryRepository
import app.callables2.ConfigurationRepository
import app.configuration.GetBooleanConfigUseCase
import javax.inject.Inject
import app.module.LogSink
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.loyalty.card.CachedCardStore
import refdata.RefDataSource
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.wiring.EmployeeFlagSyncFunction
import app.wiring.LoadRemoteCategoriesFromCartFunction
import app.wiring.LoadRemoteCategoriesFunction
import app.wiring.LoyaltySyncFunction
import app.wiring.SaveCategoriesFromResponseFunction
import app.wiring.SaveCategoriesFunction
import app.language.UpdateLanguagesUseCase
import app.user.UserInfoUpdateCheckUseCase
import common.CommonUtils

class SyncDataJobIntentService : JobIntentService() {

    @Inject
    lateinit var categoryRepository: CategoryRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var referenceDataRepository: RefDataSource

    @Inject
    lateinit var logger: LogSink

    @Inject
    lateinit var userCartHelper: CartRefresher

    @Inject
    lateinit var updateTranslationsUseCase: UpdateLanguagesUseCase

    @Inject
    lateinit var loyaltyCacheRepository: CachedCardStore

    @Inject
    lateinit var saveLoyaltyUseCase: SaveLoyaltyUseCase

    @Inject
    lateinit var checkLoginStateUseCase: GuestStatusUseCase

    @Inject
    lateinit var getLoyaltyUseCase: GetLoyaltyUseCase

    @Inject
    lateinit var getBooleanConfigUseCase: GetBooleanConfigUseCase

    @Inject
    lateinit var fetchEmployeeFlagUseCase: UserInfoUpdateCheckUseCase

    companion object {
        const val JOB_ID = 0
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before onHandleWork reads any of the lateinit fields.
        DraleraApplication.applicationComponent.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        logger.d(CommonUtils.getSimpleClassName(this))

        // Without requested data types, every sync runs.
        val syncs = intent.getIntArrayExtra("be.dralera.my.sync.data.job.intent.service.data.types.key")?.let { dataTypes ->
            dataTypes.asIterable().mapNotNull { type ->
                when (type) {
                    // Codes 0 through 5 each pick one sync. Any other code maps to null and
                    // mapNotNull drops it, so [1, 9] runs only the configuration load, and an
                    // empty array yields an empty list that completes at once.
                    0 -> referenceDataRepository.loadRefData(0).ignoreElement()
                    1 -> configurationRepository.load()
                    // This path uses the cart-based load and save functions, while the default
                    // list uses LoadRemoteCategoriesFunction and SaveCategoriesFunction.
                    2 -> userCartHelper.observeCartState()
                        .flatMap(LoadRemoteCategoriesFromCartFunction(categoryRepository))
                        .flatMapCompletable(SaveCategoriesFromResponseFunction(categoryRepository))
                    3 -> updateTranslationsUseCase.execute(null).ignoreElement()
                    4 -> checkLoginStateUseCase.observeGuestStatus().flatMapCompletable(EmployeeFlagSyncFunction(this))
                    // Codes 4 and 5 both start from guest status and differ only in the function
                    // applied. The default list includes the loyalty sync but runs neither
                    // translations nor the employee flag.
                    5 -> checkLoginStateUseCase.observeGuestStatus().flatMapCompletable(LoyaltySyncFunction(this))
                    else -> null
                }
            }
        } ?: listOf(
            configurationRepository.load(),
            referenceDataRepository.loadRefData(0).ignoreElement(),
            userCartHelper.observeCartState()
                .flatMap(LoadRemoteCategoriesFunction(categoryRepository))
                .flatMapCompletable(SaveCategoriesFunction(categoryRepository)),
            checkLoginStateUseCase.observeGuestStatus().flatMapCompletable(LoyaltySyncFunction(this))
        )

        // Runs the syncs on the IO scheduler and logs failures.
        Completable.merge(syncs).subscribeOn(Schedulers.io()).subscribe(
            {},
            {
                // merge subscribes to all syncs at once, so they have no fixed order; the first
                // error disposes the others and ends here.
                logger.e(CommonUtils.getSimpleClassName(this))
            }
        )
        // This logs as soon as the syncs are subscribed, not when they finish.
        logger.d(CommonUtils.getSimpleClassName(this))
    }
}
