/*
 * Captures the generic Map<String, String> type for Gson deserialization.
 */
package app.di.service

import com.google.gson.reflect.TypeToken

internal class MapTypeToken : TypeToken<Map<String, String>>()
