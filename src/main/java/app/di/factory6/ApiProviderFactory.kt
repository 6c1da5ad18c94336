/*
 * Supplies one of eight bindings from a single Dagger Factory. The caseIndex fixed at construction
 * picks a branch in get(). That branch pulls one object from dependencyProvider, casts it to the
 * type it expects, and builds or returns the result. Cases 0, 2, 3 and 4 turn a Retrofit into an
 * API interface. The others wrap storage, an analytics action, an Adyen provider or a Vibrator.
 */
package app.di.factory6

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import android.os.Vibrator
import app.account2.AccountFlowRepository
import app.cartedit.VibrationFlowMapper
import app.taldezo.CampaignAnalyticsTracker
import app.payment.adyen.AdyenRepositoryProvider
import app.storage.KeyValueStorage
import be.dralera.data.digital.receipts.data.network.MyDralaLorApi
import be.dralera.data.registration.data.network.retrofit.IbizaUserApi
import be.dralera.data.savings.data.network.retrofit.SavingsApi
import be.dralera.feature.ibiza.empties.data.network.retrofit.IbizaEmptiesApi
import cart.factory.ListUtils
import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class ApiProviderFactory(
    val argument: Any,
    dependencyProvider: DelegateProvider<*>,
    val caseIndex: Int,
) : Factory<Any> {

    val dependencyProvider: Provider<*> = dependencyProvider

    /**
     * Nothing is cached here: each call asks dependencyProvider again, and the constructor
     * branches return a new object every time.
     */
    override fun get(): Any {
        // caseIndex selects which binding this shared factory provides
        return when (caseIndex) {
            0 -> {
                // If the provider does not hold a Retrofit, this cast throws ClassCastException;
                // every branch has the same precondition for its own type.
                val retrofit = dependencyProvider.get() as Retrofit
                retrofit.create(MyDralaLorApi::class.java)
            }
            1 -> {
                val storage = dependencyProvider.get() as KeyValueStorage
                AccountFlowRepository(preferences = storage)
            }
            2 -> {
                val retrofit = dependencyProvider.get() as Retrofit
                retrofit.create(IbizaUserApi::class.java)
            }
            3 -> {
                val retrofit = dependencyProvider.get() as Retrofit
                retrofit.create(SavingsApi::class.java)
            }
            4 -> {
                val retrofit = dependencyProvider.get() as Retrofit
                retrofit.create(IbizaEmptiesApi::class.java)
            }
            5 -> {
                val analyticsTracker = dependencyProvider.get() as AsyncAction<TrackingKeyProvider?>
                CampaignAnalyticsTracker(analyticsTracker = analyticsTracker)
            }
            6 -> {
                val factory = dependencyProvider.get() as AdyenRepositoryProvider
                // Hands back the provider's repository value instead of constructing anything.
                factory.repository.value
            }
            else -> {
                val vibrator = dependencyProvider.get() as Vibrator
                VibrationFlowMapper(vibrator = vibrator)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create5(module: ListUtils, dependencyProvider: DelegateProvider<*>): ApiProviderFactory {
            // Index 7 routes get() to the else branch, so dependencyProvider must supply a
            // Vibrator; module is only stored as argument.
            return ApiProviderFactory(module, dependencyProvider, 7)
        }
    }
}
