package be.dralera.core.service

import android.content.Intent
import androidx.core.app.JobIntentService
import domain.auth.GuestStatusUseCase
import be.dralera.core.platform.DraleraApplication
import app.cart4.CartRefresher
import app.categories2.CategoryRepository
import completable.CompletableMerge
import completable.SingleToCompletable
import completable.Subscriber
import completable.SubscriberParams
import app.callables2.ConfigurationRepository
import flags.GetBooleanConfigUseCase
import app.data2.RxFunctions
import javax.inject.Inject
import app.module.LogSink
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.loyalty.card.CachedCardStore
import refdata.RefDataSource
import schedulers.IoScheduler
import single.FlatMapOperator
import single.FlatMapSingle
import app.wiring.EmployeeFlagSyncFunction
import app.wiring.LoadRemoteCategoriesFromCartFunction
import app.wiring.LoadRemoteCategoriesFunction
import app.wiring.LoyaltySyncFunction
import app.wiring.SaveCategoriesFromResponseFunction
import app.wiring.SaveCategoriesFunction
import app.language.UpdateLanguagesUseCase
import app.user.UserInfoUpdateCheckUseCase
import common.CommonUtils

/**
 * Runs the data syncs named by the intent's type codes, or a default set when the intent carries
 * none.
 */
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
    lateinit var sessionStore: CachedCardStore

    @Inject
    lateinit var syncHelper: SaveLoyaltyUseCase

    @Inject
    lateinit var checkLoginStateUseCase: GuestStatusUseCase

    @Inject
    lateinit var syncRepository: GetLoyaltyUseCase

    @Inject
    lateinit var timeProvider: GetBooleanConfigUseCase

    @Inject
    lateinit var eventTracker: UserInfoUpdateCheckUseCase

    companion object {
        const val JOB_ID = 0
    }

    override fun onCreate() {
        super.onCreate()
        DraleraApplication.applicationComponent.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        logger.d(CommonUtils.getSimpleClassName(this))

        // Without requested data types, every sync runs.
        val syncs = intent.getIntArrayExtra("be.dralera.my.sync.data.job.intent.service.data.types.key")?.let { dataTypes ->
            dataTypes.asIterable().mapNotNull { type ->
                when (type) {
                    // Unknown type codes map to null and are dropped. An empty array gives an
                    // empty merge, and duplicate codes run the same sync twice.
                    0 -> SingleToCompletable(referenceDataRepository.loadRefData(0))
                    1 -> configurationRepository.load()
                    // Categories are loaded from the cart state here. The default set uses the
                    // non-cart load and save functions instead.
                    2 -> FlatMapOperator(
                        FlatMapSingle(userCartHelper.observeCartState(), LoadRemoteCategoriesFromCartFunction(categoryRepository)),
                        SaveCategoriesFromResponseFunction(categoryRepository)
                    )
                    3 -> SingleToCompletable(updateTranslationsUseCase.execute(null))
                    // Types 4 and 5 both wait for the guest status before syncing.
                    4 -> FlatMapOperator(checkLoginStateUseCase.observeGuestStatus(), EmployeeFlagSyncFunction(this))
                    5 -> FlatMapOperator(checkLoginStateUseCase.observeGuestStatus(), LoyaltySyncFunction(this))
                    else -> null
                }
            }
        } ?: listOf(
            configurationRepository.load(),
            SingleToCompletable(referenceDataRepository.loadRefData(0)),
            FlatMapOperator(
                FlatMapSingle(userCartHelper.observeCartState(), LoadRemoteCategoriesFunction(categoryRepository)),
                SaveCategoriesFunction(categoryRepository)
            ),
            FlatMapOperator(checkLoginStateUseCase.observeGuestStatus(), LoyaltySyncFunction(this))
        )

        // Runs the syncs on the IO scheduler and logs failures.
        Subscriber(
            SubscriberParams(
                CompletableMerge(syncs).subscribeOn(IoScheduler.scheduler),
                RxFunctions.emptyConsumer,
                {
                    // A failed sync is only logged here and not rethrown.
                    logger.e(CommonUtils.getSimpleClassName(this))
                },
                RxFunctions.emptyAction,
                RxFunctions.emptyAction
            )
        ).subscribe()
        // This is logged as soon as the merge is subscribed, not when the syncs complete.
        logger.d(CommonUtils.getSimpleClassName(this))
    }
}
