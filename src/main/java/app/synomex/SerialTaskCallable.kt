/*
 * Runs one of several small reads picked by id, so one Callable class can wrap different
 * receivers. The receiver's type must match what the id expects, or the cast throws
 * ClassCastException.
 */
package app.synomex

import app.cart5.GetStorageDataUseCase
import app.injection3.ProvidedValue
import autosuggest.SearchItemListType
import autosuggest.SearchRepositoryImpl
import be.dralera.my.R
import payment.checkout.PaymentRepositoryImpl
import java.util.concurrent.Callable

class SerialTaskCallable(private val receiver: Any, private val id: Int) : Callable<Any?> {

    override fun call(): Any? {
        // Ids 0, 1, 2 and 4 cast the receiver, while id 3 ignores it.
        when (id) {
            0 -> {
                val settings = receiver as SynoMexSettings
                return settings.featureSwitcherRepository.getBoolean(R.bool.is_meal_recipes_enabled)
            }
            1 -> {
                val useCase = receiver as PaymentRepositoryImpl
                return useCase.storage.getLong(0L, "be.dralera.my.last_order_timestamp_min")
            }
            2 -> {
                val repository = receiver as SearchRepositoryImpl
                // A missing stored string or a null parse result both fall back to an empty list,
                // so id 2 never returns null.
                val value = repository.storage.getValue("be.dralera.my.recent_search")
                if (value != null) {
                    val type = SearchItemListType().type
                    val list = repository.jsonReader.fromJson<List<*>?>(value, type)
                    if (list != null) {
                        return list
                    }
                }
                return emptyList<Any>()
            }
            // Yields the single string
            // "sorts(FULL),pagination(FULL),facets(FULL),currentQuery(FULL),breadcrumbs(FULL)",
            // with no spaces.
            3 -> return listOf(
                "sorts(FULL)",
                "pagination(FULL)",
                "facets(FULL)",
                "currentQuery(FULL)",
                "breadcrumbs(FULL)"
            ).joinToString(",")
            4 -> {
                val repository = receiver as GetStorageDataUseCase
                // An absent stored value becomes an empty string rather than null.
                return repository.storage.getValue("be.dralera.my.fast.delivery.initial.screen") ?: ""
            }
            // Id 5 was the Firebase heartbeat encoder that R8 merged into this class; the SDK
            // sends its own heartbeats, so no caller passes 5.
            else -> return (receiver as ProvidedValue).value
        }
    }
}
