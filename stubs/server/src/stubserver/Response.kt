package stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * What a handler answers: a status, an optional JSON body and extra headers; [bytes], when given,
 * is sent instead of a JSON body (images), with its Content-Type among [headers].
 */
class Response(
    val status: Int,
    val body: JsonElement? = null,
    val headers: Map<String, String> = emptyMap(),
    val bytes: ByteArray? = null
) {
    companion object {
        fun ok(body: JsonElement) = Response(200, body)

        fun empty(status: Int = 200) = Response(status)

        /** A refusal that the app reads by its [reason] (the body's reasonCode), with its [message]. */
        fun refused(reason: String, message: String) = Response(400, JsonObject().apply {
            addProperty("reasonCode", reason)
            addProperty("message", message)
        })

        /** A drawn [image] (a card's barcode, a receipt, a CMS image), sent as PNG bytes. */
        fun png(image: BufferedImage) = Response(200, null, mapOf("Content-Type" to "image/png"),
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }
}
