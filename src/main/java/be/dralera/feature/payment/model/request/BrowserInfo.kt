/*
 * Holds browser and screen details as a Gson-mapped value, each written under a JSON key equal to
 * its property name.
 */
package be.dralera.feature.payment.model.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, but Gson can still leave them null when read JSON lacks a key.
 */
data class BrowserInfo(
	@SerializedName("acceptHeader")
	val acceptHeader: String,
	@SerializedName("colorDepth")
	val colorDepth: Int,
	@SerializedName("javaEnabled")
	val javaEnabled: Boolean,
	@SerializedName("language")
	val language: String,
	@SerializedName("screenHeight")
	val screenHeight: Int,
	@SerializedName("screenWidth")
	val screenWidth: Int,
	@SerializedName("timeZoneOffset")
	val timeZoneOffset: Int,
	@SerializedName("userAgent")
	val userAgent: String
)
