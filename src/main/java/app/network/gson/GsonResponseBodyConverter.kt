/*
 * Parses a response body into a value with a Gson adapter and rejects documents that have trailing
 * content. When a tag is present, it brackets the parse in a named performance trace.
 */
package app.network.gson

import app.performance.trace.PerformanceTracer
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

class GsonResponseBodyConverter<T> internal constructor(private val gson: Gson, private val adapter: TypeAdapter<T>, private val performanceMonitor: PerformanceTracer, private val tag: String?) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T?{
        if (tag != null) {
            performanceMonitor.startTrace(tag, null)
        }
        val jsonReader = gson.newJsonReader(value.charStream())
        try {
            val result = adapter.read(jsonReader)
            // After the adapter reads one value, anything other than the end of the document, such
            // as a second top-level object, fails the conversion.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            value.close()
            if (tag != null) {
                performanceMonitor.stopTrace(tag, null)
            }
        }
    }

}
