package language

import be.dralera.feature.payment.data.PaymentApi
import app.injection4.CardRepository
import cardsettings.CardPreferences
import cardsettings.CardUseCase
import cardtexts.CardTextMapper
import app.checkout2.CheckoutUseCase
import com.google.gson.Gson
import dagger.internal.Factory
import data.AppDataSource
import app.navigation16.ErrorDialogPresenter
import dropin.DropinResultUseCase
import dropin.DropinSessionUseCase
import dropin.DropinStatusUseCase
import errordialog.ErrorDialogUseCase
import formatting.LabelFormatter
import formatting.TextFormatter
import forms.FormFieldsProvider
import helplinks.HelpLinkOpener
import json.GsonJsonConverter
import json.JsonConverter
import labels.LabelMapper
import app.events.LanguageSource
import messages.MessageMapper
import orders.OrderHistoryMapper
import orderhistory.OrderHistoryUseCase
import orderlinks.OrderLinkOpener
import ordertabs.OrderTabUseCase
import ordertexts.OrderTextMapper
import payloads.PayloadReader
import payment.checkout.DropinSessionRepository
import payment.checkout.PaymentRepository
import paymentmethods.PaymentMethodsUseCase
import paymentsettings.PaymentPreferences
import productlinks.ProductLinkOpener
import productsearch.ProductSearchUseCase
import producttabs.ProductTabUseCase
import app.platform.StringProvider
import retrofit2.Retrofit
import product.repository.ProductSearchRepository
import sections.SectionFactory
import app.storage.KeyValueStorage
import tabs.TabStore
import tabselection.TabSelectionUseCase
import pelmeto.WebNavigator
import weblinks.WebLinkOpener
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
        // Ids 0 to 28 are listed explicitly. Any other id, negative ones included, builds a
        // PayloadReader.
        return when (id) {
            0 -> LanguageListUseCase(
                provider.get() as LanguageSource
            )
            // Ids 1, 6, 8, 9, 11 and 16 all cast to StringProvider, so mixing them up returns the
            // wrong object with no cast error. The same holds for the WebNavigator, TabStore,
            // KeyValueStorage and DropinSessionRepository groups.
            1 -> LabelMapper(
                provider.get() as StringProvider
            )
            2 -> TabSelectionUseCase(
                provider.get() as TabStore
            )
            3 -> WebLinkOpener(
                provider.get() as WebNavigator
            )
            // The cast checks only that the value is a Map. Key and value types are not checked.
            4 -> FormFieldsProvider(
                provider.get() as Map<*, *>
            )
            5 -> ErrorDialogUseCase(
                provider.get() as ErrorDialogPresenter
            )
            6 -> MessageMapper(
                provider.get() as StringProvider
            )
            7 -> OrderLinkOpener(
                provider.get() as WebNavigator
            )
            8 -> TextFormatter(
                provider.get() as StringProvider
            )
            9 -> LabelFormatter(
                provider.get() as StringProvider
            )
            10 -> HelpLinkOpener(
                provider.get() as WebNavigator
            )
            11 -> OrderTextMapper(
                provider.get() as StringProvider
            )
            12 -> OrderHistoryUseCase(
                provider.get() as OrderHistoryMapper
            )
            13 -> OrderTabUseCase(
                provider.get() as TabStore
            )
            14 -> CardUseCase(
                provider.get() as CardRepository
            )
            15 -> CardPreferences(
                provider.get() as KeyValueStorage
            )
            16 -> CardTextMapper(
                provider.get() as StringProvider
            )
            // Returns a Retrofit-created PaymentApi implementation instead of calling a
            // constructor.
            17 -> (provider.get() as Retrofit).create(PaymentApi::class.java)
            18 -> PaymentPreferences(
                provider.get() as KeyValueStorage
            )
            19 -> PaymentMethodsUseCase(
                provider.get() as PaymentRepository
            )
            20 -> DropinSessionUseCase(
                provider.get() as DropinSessionRepository
            )
            21 -> DropinResultUseCase(
                provider.get() as DropinSessionRepository
            )
            22 -> DropinStatusUseCase(
                provider.get() as DropinSessionRepository
            )
            23 -> CheckoutUseCase(
                provider.get() as AppDataSource
            )
            24 -> SectionFactory(
                provider.get() as Map<*, *>
            )
            25 -> ProductLinkOpener(
                provider.get() as WebNavigator
            )
            26 -> ProductTabUseCase(
                provider.get() as TabStore
            )
            27 -> ProductSearchUseCase(
                provider.get() as ProductSearchRepository
            )
            28 -> GsonJsonConverter(
                provider.get() as Gson
            )
            else -> PayloadReader(
                provider.get() as JsonConverter
            )
        }
    }
}
