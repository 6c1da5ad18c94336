/*
 * Glide model loader for String models, plus the factory Glide calls to build it. Each loader gets
 * the configured user agent and Glide's GlideUrl-to-InputStream loader, which it passes on to
 * HeadersUrlLoader.
 */
package be.dralera

import app.imageloader.HeadersUrlLoader

import java.io.InputStream

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class UserAgentGlideLoader(
    @JvmField val userAgent: String,
    amountOfJobsLoader: ModelLoader<GlideUrl, InputStream>
) : HeadersUrlLoader<String>(amountOfJobsLoader) {

    // Every String model is accepted by this loader
    override fun handles(model: String): Boolean {
        return true
    }

    class UserAgentLoaderFactory(@JvmField val userAgent: String) : ModelLoaderFactory<String, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            // The GlideUrl loader is looked up in the registry at build time, so it is whichever
            // one is registered then, such as the OkHttp loader set by DraleraGlideModule.
            return UserAgentGlideLoader(userAgent, multiFactory.build(GlideUrl::class.java, InputStream::class.java))
        }

        // Nothing to release
        override fun teardown() {}
    }
}
