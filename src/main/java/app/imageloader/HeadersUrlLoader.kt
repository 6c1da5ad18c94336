/*
 * Glide model loader that turns a string URL into a GlideUrl carrying two fixed headers and hands
 * it to the delegate loader. A GlideUrl from modelCache is reused when one exists for that model
 * and size. Concrete subclasses must implement UserAgentGlideLoader and use String models, because
 * buildLoadData casts both.
 */
package app.imageloader

import android.text.TextUtils
import be.dralera.UserAgentGlideLoader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream

abstract class HeadersUrlLoader<Model : Any>(val delegate: ModelLoader<GlideUrl, InputStream>) :
    ModelLoader<Model, InputStream> {

    val modelCache: ModelCache<Model, GlideUrl>? = null

    override fun buildLoadData(
        model: Model,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        var url = modelCache?.get(model, width, height)
        if (url == null) {
            // The model is cast to String whatever the type parameter is, so a model of another
            // type throws. An empty string returns null, and this loader then produces no load
            // data.
            val urlString = model as String
            if (TextUtils.isEmpty(urlString)) {
                return null
            }
            // every image request carries the environment header and the app's user agent
            val headers = LazyHeaders.Builder()
                .addHeader("dralera_app_uat", "dralera_app_uat")
                .addHeader("User-Agent", (this as UserAgentGlideLoader).userAgent)
                .build()
            // The cast of this to UserAgentGlideLoader above throws unless the concrete subclass
            // implements it.
            url = GlideUrl(urlString, headers)
            modelCache?.put(model, width, height, url)
        }
        val alternativeUrls = emptyList<String>()
        // The wrapped loader does the actual fetch, and a null result from it is returned
        // unchanged.
        val data = delegate.buildLoadData(url, width, height, options)
        return if (data == null || alternativeUrls.isEmpty()) {
            data
        } else {
            val mappedAlternatives = alternativeUrls
                .map { alternate ->
                    (GlideUrl(alternate))
                }
            ModelLoader.LoadData(data.sourceKey, mappedAlternatives, data.fetcher)
        }
    }
}
