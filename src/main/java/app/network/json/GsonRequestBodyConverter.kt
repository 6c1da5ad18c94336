/*
 * Serializes a value to JSON with the given Gson type adapter into an in-memory Okio buffer, then
 * wraps the bytes as a request body. The writer encodes UTF-8, which matches the charset the media
 * type declares.
 */
package app.network.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

/**
 * Converter for request body.
 */
class GsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
        Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter also closes the OutputStreamWriter, which flushes its pending
        // characters into the buffer. Reading the bytes before this could yield a truncated or
        // empty body.
        jsonWriter.close()
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString())
    }

    private companion object {

        /**
         * The declared charset must match the UTF8 charset used by the writer.
         */
        private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

        private val UTF8 = Charset.forName("UTF-8")
    }
}
