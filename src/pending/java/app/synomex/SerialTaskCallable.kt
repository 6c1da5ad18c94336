package app.synomex

import android.util.Base64OutputStream
import app.cart5.GetStorageDataUseCase
import app.injection3.ProvidedValue
import autosuggest.SearchItemListType
import autosuggest.SearchRepositoryImpl
import be.dralera.my.R
import heartbeat.HeartbeatHolder
import org.json.JSONArray
import org.json.JSONObject
import payment.checkout.PaymentRepositoryImpl
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream

/**
 * Dispatches on id; receiver must be of the type each branch casts to, otherwise a
 * ClassCastException is thrown.
 */
class SerialTaskCallable(private val receiver: Any, private val id: Int) : Callable<Any?> {

    override fun call(): Any? {
        when (id) {
            0 -> {
                val settings = receiver as SynoMexSettings
                return settings.featureSwitcherRepository.getBoolean(R.bool.is_meal_recipes_enabled)
            }
            1 -> {
                val useCase = receiver as GetStorageDataUseCase
                return useCase.storage.getLong(0L, "be.dralera.my.last_order_timestamp_min")
            }
            2 -> {
                val repository = receiver as SearchRepositoryImpl
                val value = repository.storage.getValue("be.dralera.my.recent_search")
                if (value != null) {
                    val type = SearchItemListType().type
                    // Both a missing value and a null parse fall back to an empty list.
                    val list = repository.jsonReader.fromJson<List<*>?>(value, type)
                    if (list != null) {
                        return list
                    }
                }
                return emptyList<Any>()
            }
            3 -> return listOf(
                "sorts(FULL)",
                "pagination(FULL)",
                "facets(FULL)",
                "currentQuery(FULL)",
                "breadcrumbs(FULL)"
            ).joinToString(",")
            4 -> {
                val repository = receiver as PaymentRepositoryImpl
                // A missing value becomes an empty string, never null.
                return repository.storage.getValue("be.dralera.my.fast.delivery.initial.screen") ?: ""
            }
            5 -> {
                val holder = receiver as HeartbeatHolder
                // Locking the holder keeps the read and clear together for other code locking it,
                // so heartbeats are neither sent twice nor dropped.
                synchronized(holder) {
                    val storage = holder.storageProvider.get()
                    val heartbeats = storage.allHeartbeats()
                    // Storage is emptied before encoding, so a failure below still discards the
                    // heartbeats just read.
                    storage.clear()
                    val array = JSONArray()
                    for (i in 0 until heartbeats.size) {
                        val heartbeat = heartbeats[i]
                        val entry = JSONObject()
                        entry.put("agent", heartbeat.agent())
                        entry.put("dates", JSONArray(heartbeat.dates()))
                        array.put(entry)
                    }
                    val payload = JSONObject()
                    payload.put("heartbeats", array)
                    payload.put("version", "2")
                    val stream = ByteArrayOutputStream()
                    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                    Base64OutputStream(stream, 11).use { base64 ->
                        GZIPOutputStream(base64).use { gzip ->
                            gzip.write(payload.toString().toByteArray(Charsets.UTF_8))
                        }
                    }
                    // Base64 output is ASCII, so reading it as UTF-8 loses nothing.
                    return stream.toString("UTF-8")
                }
            }
            else -> return (receiver as ProvidedValue).value
        }
    }
}
