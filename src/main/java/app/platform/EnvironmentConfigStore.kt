/*
 * Keeps the selected environment config as JSON in key-value storage. When nothing is stored, it
 * falls back to the "release" entry of the environment map read through JsonReader2.
 */
package app.platform

import app.data2.JsonReader2
import app.storage.KeyValueStorage
import be.dralera.core.platform.EnvironmentConfig
import com.google.gson.reflect.TypeToken
import java.io.IOException
import javax.inject.Inject

class EnvironmentConfigStore @Inject constructor(
	val storage: KeyValueStorage,
	val jsonReader: JsonReader2
) {
	/**
	 * Subclassing TypeToken keeps the Map<String, EnvironmentConfig> type argument available at
	 * run time.
	 */
	class EnvironmentMapTypeToken : TypeToken<Map<String, EnvironmentConfig>>()

	fun getEnvironment(): EnvironmentConfig {
		val dataStorage = this.storage
		val value = dataStorage.getValue("be.dralera.my.environment")
		return if (value == null) {
			// Map.getValue throws NoSuchElementException when "release" is absent, including when
			// getEnvironments returned an empty map after an IOException.
			getEnvironments().getValue("release")
		} else {
			jsonReader.fromJson(value, EnvironmentConfig::class.java)
		}
	}

	/**
	 * Stores the chosen environment as JSON under the key getEnvironment reads.
	 */
	fun setEnvironment(environment: EnvironmentConfig) {
		storage.setValue("be.dralera.my.environment", jsonReader.toJson3(environment))
	}

	fun getEnvironments(): Map<String, EnvironmentConfig> {
		return try {
			jsonReader.readEnvironments(EnvironmentMapTypeToken().type) as Map<String, EnvironmentConfig>
		} catch (e1: IOException) {
			e1.printStackTrace()
			emptyMap()
		}
	}
}
