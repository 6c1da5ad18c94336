/*
 * Produces one of four objects, chosen by the kind number fixed at construction: a REST client, a
 * card number validator, a nutrition-score content loader or a product package proposer. The three
 * provider fields are named for the REST case but are reused positionally by every kind, so what
 * they hold depends on kind. Each get() call builds a new object.
 */
package app.di14

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.my.R
import app.payment.validation.CardNumberValidator
import cardtype.SdkToApiCardTypeMapper
import cardvalidation.CardValidationRepository
import com.google.gson.Gson
import gsonconverter.GsonConverter
import httpclient.HttpClient
import inject.Factory
import inject.InstanceProvider
import javax.inject.Provider
import logger.Logger
import nutrition.GetNutriEnjoyAlternativeButtonTextUseCase
import nutrition.GetNutriScoreTopSectionUseCase
import nutrition.LoadDisclaimerUseCase
import nutrition.NutriScoreContentLoader
import nutritionmodule.NutritionModule
import paymentmodule.CardValidationModule
import product.ObserveProductsPackageSizesUseCase
import product.ProductPackageProposer
import product.ProductProposePackageUseCase
import productmodule.ProductModule
import restclient.RestClient
import rxadapter.RxCallAdapterFactory
import schedulers.RxSchedulers
import strings.StringRepository

public class ClientServiceFactory(
    owner: Any,
    httpClient: InstanceProvider<*>,
    envConfig: InstanceProvider<*>,
    gson: InstanceProvider<*>,
    kind: Int
) : Factory {
    /**
     * 0 selects the REST client, 1 the card validator, 2 the nutrition loader; any other value,
     * negative included, falls through to the package proposer.
     */
    public val kind: Int = kind
    public val owner: Any = owner
    public val httpClient: Provider<*> = httpClient
    public val envConfig: Provider<*> = envConfig
    public val gson: Provider<*> = gson

    override fun `get`(): Any {
        when (this.kind) {
            0 -> {
                // The bare cast asserts the owner fits the kind: a mismatched owner throws
                // ClassCastException before any provider is queried.
                this.owner as NetworkModule
                val httpClient = this.httpClient.get() as HttpClient
                val envConfig = this.envConfig.get() as EnvironmentConfig
                val gson = this.gson.get() as Gson
                val builder = RestClient.Builder()
                // The base URL comes from the environment config; the Gson converter and the Rx
                // call adapter are registered on the builder before build().
                builder.baseUrl(envConfig.baseUrl)
                builder.client = httpClient
                val converter = GsonConverter(gson)
                builder.converterFactories.add(converter)
                builder.addCallAdapterFactory(RxCallAdapterFactory())
                return builder.build()
            }
            1 -> {
                this.owner as CardValidationModule
                // Here the httpClient, envConfig and gson slots hold the string repository, card
                // type mapper and validation repository, in that order.
                val stringRepository = this.httpClient.get() as StringRepository
                val cardTypeMapper = this.envConfig.get() as SdkToApiCardTypeMapper
                val cardValidation = this.gson.get() as CardValidationRepository
                // The three messages are read once, when the validator is built, not on each
                // validation.
                val emptyCardNumberError =
                    stringRepository.getString(R.string.add_new_card_card_number_empty_error_message)
                val invalidCardNumberError =
                    stringRepository.getString(R.string.add_new_card_card_number_invalid_error_message)
                val unsupportedCardTypeError =
                    stringRepository.getString(R.string.add_new_card_unsupported_card_type_error_message)
                return CardNumberValidator(
                    emptyCardNumberError,
                    invalidCardNumberError,
                    unsupportedCardTypeError,
                    cardTypeMapper,
                    cardValidation
                )
            }
            2 -> {
                this.owner as NutritionModule
                val getNutriEnjoyAlternativeButtonTextUseCase =
                    this.httpClient.get() as GetNutriEnjoyAlternativeButtonTextUseCase
                // The three slots hold the three nutrition use cases, in the loader's constructor
                // order.
                val loadDisclaimerUseCase = this.envConfig.get() as LoadDisclaimerUseCase
                val getNutriScoreTopSectionUseCase = this.gson.get() as GetNutriScoreTopSectionUseCase
                return NutriScoreContentLoader(getNutriEnjoyAlternativeButtonTextUseCase,
                    loadDisclaimerUseCase, getNutriScoreTopSectionUseCase)
            }
            else -> {
                this.owner as ProductModule
                val productProposePackageUseCase = this.httpClient.get() as ProductProposePackageUseCase
                val logger = this.envConfig.get() as Logger
                val observeProductsPackageSizesUseCase =
                    this.gson.get() as ObserveProductsPackageSizesUseCase
                // The proposer gets RxSchedulers.SINGLE; its constructor order differs from the
                // slot order, with scheduler and logger placed between the two use cases.
                val singleScheduler = RxSchedulers.SINGLE
                return ProductPackageProposer(productProposePackageUseCase,
                    singleScheduler, logger,
                    observeProductsPackageSizesUseCase)
            }
        }
    }
}
