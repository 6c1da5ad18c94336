/*
 * Sets up Glide's network loading. On component registration it fills its injected user agent and
 * OkHttp client from the application component. It then routes String models through
 * UserAgentGlideLoader and GlideUrl models through OkHttp, so String requests reach OkHttp through
 * the GlideUrl loader.
 */
package be.dralera

import android.content.Context

import be.dralera.core.platform.DraleraApplication

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader

import javax.inject.Inject
import javax.inject.Named

import com.bumptech.glide.load.model.GlideUrl

import com.bumptech.glide.module.AppGlideModule

import okhttp3.OkHttpClient

import java.io.InputStream

open class DraleraGlideModule : AppGlideModule() {

    @Inject
    lateinit var userAgent: String

    @Inject
    @Named("glide_network_client")
    lateinit var okHttpClient: OkHttpClient

    final override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Must run first, because both lateinit fields are read on the next two lines and would
        // throw if still unset.
        DraleraApplication.Companion.getApplicationComponent().inject(this)
        registry.replace(String::class.java, InputStream::class.java, UserAgentGlideLoader.UserAgentLoaderFactory(userAgent))
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    /**
     * Left empty, so every GlideBuilder option keeps Glide's default.
     */
    final override fun applyOptions(context: Context, builder: GlideBuilder) {}
}
