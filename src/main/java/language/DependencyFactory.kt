package language

import app.events.LanguageSource
import app.injection4.CardRepository
import app.storage.KeyValueStorage
import app.telvivia.ActivateTelviviaUseCase
import app.telvivia.GetNotificationsFlagUseCase
import be.dralera.feature.payment.data.PaymentApi
import dagger.internal.Factory
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * One class serves many bindings: id picks what get() builds from the single provider, so each id
 * must be paired with a provider of the type cast for it below.
 */
class DependencyFactory(
    val provider: Provider<*>,
    val id: Int
) : Factory<Any> {

    /**
     * Every call calls provider.get() once and builds a new object. A provider of the wrong type
     * fails here with ClassCastException, not when the factory is created.
     */
    override fun get(): Any {
        // Ids kept: 0, 14, 15, 17; any other id fails with IllegalArgumentException.
        return when (id) {
            0 -> LanguageListUseCase(
                provider.get() as LanguageSource
            )
            // The Telvivia component builds its activation use case from the card repository.
            14 -> ActivateTelviviaUseCase(
                provider.get() as CardRepository
            )
            // The Telvivia component reads the stored notifications flag through this one.
            15 -> GetNotificationsFlagUseCase(
                provider.get() as KeyValueStorage
            )
            // Returns a Retrofit-created PaymentApi implementation instead of calling a
            // constructor.
            17 -> (provider.get() as Retrofit).create(PaymentApi::class.java)
            else -> throw IllegalArgumentException("No dependency for id $id")
        }
    }
}
