/*
 * Connects Gson to Retrofit: for each endpoint type it builds a Gson adapter and wraps it in a
 * request or response body converter. Response converters also receive a performance trace tag,
 * which is looked up in a map keyed by the type's simple class name.
 */
package app.network.gson

import app.performance.trace.PerformanceTracer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class GsonConverterFactory internal constructor(private val gson: Gson, private val performanceMonitor: PerformanceTracer, private val tagsByName: Map<String?, String?>) : Converter.Factory() {

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation?>, retrofit: Retrofit):
            Converter<*, RequestBody>? {
        val typeToken: TypeToken<*> = TypeToken.get(type)

        return GsonRequestBodyConverter(gson, gson.getAdapter(typeToken))
    }

    /**
     * A type with no entry in tagsByName gets a null tag, so its responses are parsed without
     * tracing. For List<Offer>, the lookup key is the raw type's simple name, List.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val typeToken = TypeToken.get(type)


        return GsonResponseBodyConverter(gson, gson.getAdapter(typeToken), performanceMonitor, tagsByName.get(typeToken.getRawType().getSimpleName()))
    }

}
