/*
 * Builds one tracker or handler per call, chosen by the fixed index given at construction. get()
 * always reads a value from the provider first and casts it to the constructor argument the chosen
 * class needs. Indexes 0 to 21 take a mapper from BaseAnalyticsDataEventWrapper to a string map,
 * 22 a set of AppLifecycleHandler, 23 a LogSink, 24 and 25 a Context, and 26 onward a
 * FirebaseAnalytics. Pairing index and provider is left to whoever creates the factory, and a
 * provider value of the wrong class makes get() throw ClassCastException.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.household.LinkCardTracker
import analytics.performance.PerformanceTrackingHandler
import analytics.tracking.AnalyticsTracker
import analytics.tracking3.CheckoutTracker
import analytics.tracking3.LoginTracker
import analytics.tracking3.OfferTracker
import analytics.tracking3.SignUpTracker
import android.content.Context
import app.analytics.adobe.AdobeAnalyticsTracker
import app.analytics.events4.FacebookAddToCartTracker
import app.analytics.events4.FacebookOrderPlacedTracker
import app.analytics.events5.PointsHistoryTracker
import app.analytics.offers.SelviVikTracker
import app.analytics3.ReceiptsAnalyticsTracker
import app.analytics5.AnalyticsEventTracker
import app.analytics7.ListPageTracker
import app.analytics7.RecipeInspirationTracker
import app.analytics7.SearchAnalyticsTracker
import app.module.LogSink
import dagger.internal.Factory
import tracking4.CardRegistrationTracker
import com.google.firebase.analytics.FirebaseAnalytics
import velsario.analytics.VelsaRioTracker
import feature.switching.CompositeAnalyticsTracker
import analytics.core.AppLifecycleHandler
import javax.inject.Provider
import mapping.Mapper

// Builds the tracker selected by index from the value supplied by the provider.
class TrackerFactory(private val provider: Provider<Any>, private val index: Int) : Factory<Any> {

    /**
     * Every call constructs a new object, so callers that need one shared tracker must keep the
     * result; whether the argument itself is shared depends on the provider.
     */
    override fun get(): Any? {
        return when (index) {
            0 -> {
                // A null from the provider fails these casts, since every target type is non-null.
                val instance: Any? = provider.get()
                // Type arguments are erased at run time, so this cast checks only that the value
                // is a Mapper; the key and value types are not verified.
                AlternativeItemsTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
                )
            }

            // Index 1 reads the provider exactly as index 0 does; only the constructed class
            // differs, which holds for each mapper branch.
            1 -> {
                val instance: Any? = provider.get()
                // Some branches expect a MutableMap<String?, String?> mapper and others a
                // MutableMap<String?, String?> one. The provider for each index must supply the
                // matching shape, because the cast cannot tell them apart.
                DefaultEventTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
                )
            }

            2 -> {
                val instance: Any? = provider.get()
                HelpAnalyticsTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
                )
            }

            3 -> {
                val instance: Any? = provider.get()
                DeliveryAnalyticsTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
                )
            }

            // Index 4 casts to a mapper with non-null String keys and values, as do 7 and 10 to
            // 21; the rest of 0 to 21 use nullable String? types. The JVM cannot tell these apart,
            // so the index alone decides which is assumed.
            4 -> {
                val instance: Any? = provider.get()
                GuestCheckoutAnalyticsTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            5 -> {
                val instance: Any? = provider.get()
                ListEventTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
                )
            }

            // Index 6 builds AccountDetailsTracker and index 0 AlternativeItemsTracker, both of
            // which declare the nullable map shape used in their casts.
            6 -> {
                val instance: Any? = provider.get()
                AccountDetailsTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
                )
            }

            7 -> {
                val instance: Any? = provider.get()
                TelviviaTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            8 -> {
                val instance: Any? = provider.get()
                CartAnalyticsTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
                )
            }

            9 -> {
                val instance: Any? = provider.get()
                SearchEventTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
                )
            }

            10 -> {
                val instance: Any? = provider.get()
                SelviVikTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            11 -> {
                val instance: Any? = provider.get()
                VelsaRioTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            12 -> {
                val instance: Any? = provider.get()
                AdobeAnalyticsTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            13 -> {
                val instance: Any? = provider.get()
                LinkCardTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            14 -> {
                val instance: Any? = provider.get()
                AnalyticsTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            15 -> {
                val instance: Any? = provider.get()
                ReceiptsAnalyticsTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            16 -> {
                val instance: Any? = provider.get()
                CardRegistrationTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            17 -> {
                val instance: Any? = provider.get()
                AnalyticsEventTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            18 -> {
                val instance: Any? = provider.get()
                ListPageTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            19 -> {
                val instance: Any? = provider.get()
                RecipeInspirationTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            20 -> {
                val instance: Any? = provider.get()
                SearchAnalyticsTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            21 -> {
                val instance: Any? = provider.get()
                PointsHistoryTracker(
                    instance as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
                )
            }

            // The provider must supply the whole set; as with the mapper casts, only Set is
            // checked, not its element type.
            22 -> {
                val instance: Any? = provider.get()
                CompositeAnalyticsTracker(instance as Set<AppLifecycleHandler>)
            }

            23 -> {
                val instance: Any? = provider.get()
                PerformanceTrackingHandler(instance as LogSink)
            }

            24 -> {
                val instance: Any? = provider.get()
                FacebookAddToCartTracker(instance as Context)
            }

            25 -> {
                val instance: Any? = provider.get()
                FacebookOrderPlacedTracker(instance as Context)
            }

            // Indexes 26, 27, 28 and the else branch all take a FirebaseAnalytics instance.
            26 -> {
                val instance: Any? = provider.get()
                CheckoutTracker(instance as FirebaseAnalytics)
            }

            27 -> {
                val instance: Any? = provider.get()
                OfferTracker(instance as FirebaseAnalytics)
            }

            28 -> {
                val instance: Any? = provider.get()
                LoginTracker(instance as FirebaseAnalytics)
            }

            else -> {
                // Any index other than 0 to 28, negative values included, lands here and yields
                // SignUpTracker. An out-of-range index raises no error of its own, but the cast
                // then requires the provider to supply a FirebaseAnalytics.
                val instance: Any? = provider.get()
                SignUpTracker(instance as FirebaseAnalytics)
            }
        }
    }
}
