/*
 * Builds one of three objects from three untyped providers, with caseIndex choosing which: a
 * CampaignDataUseCase for 0, an ExpirationDateValidator for 1, or a CardCacheStore for any other
 * index. Each provider result is cast to the type its slot expects, so a mismatch throws when
 * get() runs.
 */
package app.di14

import android.content.Context
import be.dralera.my.R
import campaign.cart.CampaignDataUseCase
import cart.repository.CartRepository
import app.callables2.ConfigurationRepository
import dagger.internal.Factory
import dagger.internal.Provider
import app.velsario.mapper.ProductDetailMapper
import payment.card.ExpiryDateParser
import app.module.LogSink
import app.loyalty.card.CardCacheStore
import app.platform.StringProvider
import app.remote.ProductRemoteSource
import app.storage.KeyValueStorage
import app.payment.validation.ExpirationDateValidator

public class MultiFactory(
  public val module: Any,
  private val firstProvider: Provider<*>,
  private val secondProvider: Provider<*>,
  private val thirdProvider: Provider<*>,
  private val caseIndex: Int,
) : Factory<Any> {
  public override fun `get`(): Any = when (caseIndex) {
    0 ->
      CampaignDataUseCase(firstProvider.get()
      as CartRepository,secondProvider.get() as ProductDetailMapper,thirdProvider.get() as
      ConfigurationRepository)

    // The validator receives its two error texts as already-resolved strings, fetched from
    // resources when get() runs. The third provider's ProductRemoteSource goes in as its fourth
    // argument.
    1 -> {
      val stringProvider = firstProvider.get() as StringProvider
      val expiryDateParser = secondProvider.get() as ExpiryDateParser
      val cardValidationRepository = thirdProvider.get() as ProductRemoteSource
      ExpirationDateValidator(
        stringProvider.getString(R.string.add_new_card_expiry_date_empty_error_message),
        stringProvider.getString(R.string.add_new_card_date_invalid_error_message),
        expiryDateParser,
        cardValidationRepository,
      )
    }

    else -> CardCacheStore(firstProvider.get()
      as Context,secondProvider.get() as LogSink,thirdProvider.get() as KeyValueStorage)

  }
}
