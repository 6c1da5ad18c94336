package app.network.interceptor

import app.events.StorageResourceHolder
import app.localization.SydalioViews
import be.dralera.core.module.R
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class LanguageHeaderInterceptor(val languageStore: StorageResourceHolder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a URL that already has lang gets a second one. With no
        // stored language, the default language resource is used; the tag is lower-cased in the
        // device locale.
        val url = request.url
                .newBuilder()
                .addQueryParameter("lang", languageStore.storage
                .getString("be.dralera.my.language", SydalioViews.getString(R.string.default_language_iso, languageStore.resources))?.lowercase(Locale.getDefault()))
                .build()

        // Only the URL changes; headers and body are kept.
        val newRequest = request.newBuilder()
                .url(url)
                .build()

        return chain.proceed(newRequest)
    }
}
