/*
 * Builds one kind of dependency per factory instance: the providerId fixed at construction picks
 * which object get() builds from the single wrapped provider's value. Most branches pass that
 * value to a constructor. Three branches treat it as a Retrofit and create API interfaces, and one
 * reads a string resource from it. Each get() call builds a new object and casts the provider's
 * value, so a provider of the wrong type fails with ClassCastException only when get() runs.
 */
package home2

import app.callables.SessionRepository
import app.homepage.api.HomepageDataSource
import be.dralera.feature.ibiza.personal.info.R
import be.dralera.feature.ibiza.viewhousehold.data.network.retrofit.IbizaRenmeNoApi
import be.dralera.feature.lists.repository.ListsApi
import be.dralera.feature.map.data.retrofit.GeocodingApi
import dagger.internal.Factory
import app.scope.DateFormatting
import app.validation.rules.EmailValidationRules
import loyalty.link2.ErrorMessageResolver
import featuretoggle.FeatureToggleMapper
import homepage.CampaignToStaticComponentMapper
import homepage.HomePageCampaignMapper
import homepage.OrderDeliveryStatusMapper
import homepage.OrderStatusDateTextMapper
import homepage.VerificationTileMapper
import app.loyalty.household.PrilaDorContentUseCase
import household.view.HouseholdMembersMapper
import ibiza.home.carousel.NutriScoreBalanceItemMapper
import ibiza.home.carousel.NutriScoreBalanceMapper
import ibiza.home.carousel.PointsItemMapper
import listnavigation.ListNavigatorImpl
import app.module.LogSink
import app.login.LoginFieldValidator
import app.loyalty11.BoostConnectInfoUseCase
import app.loyalty11.LoyaltyLogHolder
import loyaltycard.LoyaltyCardFieldValidationProvider
import loyaltycard.LoyaltyCardFieldValidations
import loyaltylog.LoyaltyLogMapper
import loyaltylogsource.LoyaltyLogSource
import app.loyalty7.ValidateLoyaltyRequestMapper
import navigation6.NestedRouterNavigator
import app.feature.personalinfo.PersonalInfoFormFields
import app.cytera.impl.SelmeTroRepository
import points.navigation.PointsOfferNavigator
import app.platform.ColorResolver
import app.platform.StringProvider
import velladex.ResultScreenMapper
import velladex.ResultScreenUseCase
import velladex.ResultScreenUseCaseHolder
import retrofit2.Retrofit
import pelmeto.WebNavigator
import app.home.mapping.StaticComponentMapper
import tabs.TabStore
import featuretoggle.usecase.FeatureToggleCheckUseCase
import app.validation3.NotBlankRule
import javax.inject.Provider

// Creates the dependency selected by providerId from the given provider's value
class ServiceProviderFactory(private val provider: Provider<*>, private val providerId: Int) : Factory<Any> {

    /**
     * Ids 0 to 28 map to fixed branches. Any other id, negative or above 28, falls to the last
     * branch and creates the geocoding API.
     */
    override fun get(): Any = when (providerId) {
        0 -> {
            // Ids 0, 1 and 2 wrap repositories: a SessionRepository for id 0 and a
            // HomepageDataSource for ids 1 and 2.
            SessionRefreshUseCase(provider.get() as SessionRepository)
        }
        1 -> {
            AddressContract(provider.get() as HomepageDataSource)
        }
        2 -> {
            ObserveBottomCmsContentUseCase(provider.get() as HomepageDataSource)
        }
        3 -> {
            HomePageCampaignMapper(provider.get() as CampaignToStaticComponentMapper)
        }
        4 -> {
            // Ids 4, 8, 9, 10, 11, 15, 18, 19 and 23 all expect a StringProvider; the id alone
            // decides which class receives it.
            VerificationTileMapper(provider.get() as StringProvider)
        }
        5 -> {
            OrderStatusDateTextMapper(provider.get() as OrderDeliveryStatusMapper)
        }
        6 -> {
            StaticComponentMapper(provider.get() as ColorResolver)
        }
        7 -> {
            ResultScreenUseCaseHolder(provider.get() as ResultScreenUseCase)
        }
        8 -> {
            ResultScreenMapper(provider.get() as StringProvider)
        }
        9 -> {
            NutriScoreBalanceItemMapper(provider.get() as StringProvider)
        }
        10 -> {
            PointsItemMapper(provider.get() as StringProvider)
        }
        11 -> {
            NutriScoreBalanceMapper(provider.get() as StringProvider)
        }
        12 -> {
            // Ids 12 and 16 both expect a TabStore but build different navigators.
            PointsOfferNavigator(provider.get() as TabStore)
        }
        13 -> {
            // Only the Map type itself is checked here; its key and value types are erased at
            // runtime and go unchecked by this cast.
            PersonalInfoFormFields(provider.get() as Map<*, *>)
        }
        14 -> {
            ListNavigatorImpl(provider.get() as WebNavigator)
        }
        15 -> {
            // The string resource is resolved once, when get() runs, and the rule receives the
            // resulting text rather than the provider.
            NotBlankRule((provider.get() as StringProvider).getString(R.string.manage_address_postcode_missing_error))
        }
        16 -> {
            NestedRouterNavigator(provider.get() as TabStore)
        }
        17 -> {
            (provider.get() as Retrofit).create(IbizaRenmeNoApi::class.java)
        }
        18 -> {
            PrilaDorContentUseCase(provider.get() as StringProvider)
        }
        19 -> {
            HouseholdMembersMapper(provider.get() as StringProvider)
        }
        20 -> {
            // Ids 20 and 21 build field validators from their validation rule sets.
            LoyaltyCardFieldValidationProvider(provider.get() as LoyaltyCardFieldValidations)
        }
        21 -> {
            LoginFieldValidator(provider.get() as EmailValidationRules)
        }
        22 -> {
            (provider.get() as Retrofit).create(ListsApi::class.java)
        }
        23 -> {
            ErrorMessageResolver(provider.get() as StringProvider)
        }
        24 -> {
            // Ids 24 to 28 each expect a different dependency type: a repository, a log sink, a
            // log source, a feature-toggle use case and date formatting.
            BoostConnectInfoUseCase(provider.get() as SelmeTroRepository)
        }
        25 -> {
            LoyaltyLogHolder(provider.get() as LogSink)
        }
        26 -> {
            LoyaltyLogMapper(provider.get() as LoyaltyLogSource)
        }
        27 -> {
            FeatureToggleMapper(provider.get() as FeatureToggleCheckUseCase)
        }
        28 -> {
            ValidateLoyaltyRequestMapper(provider.get() as DateFormatting)
        }
        else -> {
            (provider.get() as Retrofit).create(GeocodingApi::class.java)
        }
    }
}
