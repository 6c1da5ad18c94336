/*
 * Wraps an injected Gson to write objects as JSON strings and to parse JSON from strings, from
 * streams, or from the bundled environments raw resource.
 */
package app.data2

import android.content.res.Resources
import be.dralera.my.R
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import javax.inject.Inject

class JsonReader2 @Inject constructor(
    private val gson: Gson,
    private val resources: Resources,
) {

    fun toJson3(any: Any): String = gson.toJson(any)

    /**
     * The reader, and with it the stream, is closed once parsing finishes.
     */
    fun readJson(stream: InputStream, classType: Class<*>): Any? {
        return BufferedReader(InputStreamReader(stream)).use { reader ->
            gson.fromJson<Any?>(reader, classType)
        }
    }

    fun <T> fromJson(jsonString: String, type: Type): T {
        return gson.fromJson(jsonString, type)
    }

    /**
     * Parses R.raw.environments into the given type, then closes the resource stream.
     */
    fun readEnvironments(type: Type): Any? {
        return BufferedReader(
            InputStreamReader(resources.openRawResource(R.raw.environments))
        ).use { reader ->
            gson.fromJson<Any?>(reader, type)
        }
    }

}
