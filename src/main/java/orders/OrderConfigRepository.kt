package orders

import app.config3.ConfigurationLoader
import io.reactivex.Single

/**
 * Reads configuration values by key for the order screens; a missing key reads as "".
 */
class OrderConfigRepository(private val loader: ConfigurationLoader) {
    fun loadConfiguration(key: String): Single<String> = loader.execute(key)
}
