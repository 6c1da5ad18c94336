/*
 * Builds one of eleven kinds of object on each get() call, picking the branch by the integer kind
 * fixed at construction and feeding it the single value that provider supplies. Each branch casts
 * provider.get() to the type that branch needs. A kind paired with a provider of another type
 * therefore fails with ClassCastException when get() runs, not when the factory is constructed.
 * Any kind outside 0 to 9, negative values included, falls through to the last branch and builds a
 * VoidToProviderMapper.
 */
package app.di7

import android.content.ClipboardManager
import android.content.Context
import app.account2.FlowStateSource
import app.cartedit.VibrationFlowMapper
import app.cartedit.VoidToProviderMapper
import app.checkout2.StorageClearUseCase
import app.digitalwallet.DigitalWalletApi
import app.taldezo.TaldeZoAnalyticsTracker
import app.taldezo.TaldeZoTracker
import app.payment.adyen.AdyenCardRepository
import app.payment.adyen.AdyenRepositoryProvider
import app.publication.PdfSource
import app.shortcut2.ShortcutDependencies
import app.shortcuts.ShortcutSyncUseCase
import app.storage.KeyValueStorage
import app.clipboard.ClipboardTextSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import dagger.internal.Factory
import dagger.internal.Preconditions
import receipts.DralaLorDataSource
import javax.inject.Provider
import onboarding.MarkWelcomeScreenShownUseCase
import braveria.LoadBraveriaPdfDataUseCase
import digital.receipts.ReceiptsStreamUseCase
import retrofit2.Retrofit

class ProviderFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val kind: Int
) : Factory<Any> {

    /**
     * Calls provider.get() once per call, so any reuse of the built objects comes from provider or
     * from the getInstance calls, not from this factory. For example, kind 3 wraps the provider's
     * KeyValueStorage in a new StorageClearUseCase on every call.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val context = provider.get() as Context
                // getInstance returns the process-wide FirebaseAnalytics instance, so repeated
                // kind 0 calls share one object.
                FirebaseAnalytics.getInstance(context)
            }
            1 -> {
                val repository = provider.get() as DralaLorDataSource
                ReceiptsStreamUseCase(repository)
            }
            2 -> {
                val retrofit = provider.get() as Retrofit
                // Retrofit builds an implementation of the DigitalWalletApi interface from its
                // annotations, using the base URL and converters of the supplied Retrofit
                // instance.
                retrofit.create(DigitalWalletApi::class.java)
            }
            3 -> {
                val storage = provider.get() as KeyValueStorage
                StorageClearUseCase(storage)
            }
            4 -> {
                val ibizaToggleRepository = provider.get() as FlowStateSource
                MarkWelcomeScreenShownUseCase(ibizaToggleRepository)
            }
            5 -> {
                val manager = provider.get() as ClipboardManager
                ClipboardTextSource(manager)
            }
            6 -> {
                val taldeZoTrackAnalytics = provider.get() as TaldeZoTracker
                // Only the tracker comes from provider; the in-app messaging instance is the
                // default Firebase one, looked up again on each call.
                val inAppMessaging = FirebaseInAppMessaging.getInstance()
                TaldeZoAnalyticsTracker(
                    taldeZoTrackAnalytics,
                    inAppMessaging
                )
            }
            7 -> {
                val factory = provider.get() as AdyenRepositoryProvider
                // The value is read through the provider's repository property and cast to
                // AdyenCardRepository. checkNotNullFromProvides throws NullPointerException if it
                // is null and otherwise returns it unchanged.
                val value = factory.repository.value as AdyenCardRepository
                Preconditions.checkNotNullFromProvides(value)
            }
            8 -> {
                val braveriaRepository = provider.get() as PdfSource
                LoadBraveriaPdfDataUseCase(braveriaRepository)
            }
            9 -> {
                val shortcutsManager = provider.get() as ShortcutDependencies
                ShortcutSyncUseCase(shortcutsManager)
            }
            else -> {
                // Reached for kind 10 and for every other value outside 0 to 9.
                val vibrationUseCase = provider.get() as VibrationFlowMapper
                VoidToProviderMapper(vibrationUseCase)
            }
        }
    }
}
