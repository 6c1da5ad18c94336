// Stand-in for the Sydalio over-the-air localisation SDK, which no registry serves: every text comes from the app's own string resources.
package com.sydalio.android

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * The SDK would replace string resources with texts downloaded from its dashboard. This stand-in
 * downloads nothing: every lookup answers with the string resource that the app ships, in the
 * locale that the resources were created for, so the app's own locale handling decides the
 * language.
 */
object Sydalio {

    @Volatile
    private var appContext: Context? = null

    @Volatile
    private var language: String? = null

    /**
     * Returns the app's string [id]. [owner] is whatever the caller has at hand: Resources, a
     * Context, a View or a Fragment; anything else falls back to the context seen in
     * [wrapContext].
     */
    @JvmStatic
    fun getString(id: Int, owner: Any?): String = resourcesOf(owner).getString(id)

    /**
     * Formats string [id] with [args], the way Context.getString(id, args) does.
     */
    @JvmStatic
    fun getFormattedString(owner: Any?, args: Array<out Any?>, id: Int): String =
        resourcesOf(owner).getString(id, *args)

    /**
     * Looks up the string resource named [key] and returns [defaultText] when the app has none,
     * so menu titles keep the text they were inflated with.
     */
    @JvmStatic
    fun translate(key: String, defaultText: String?): String? {
        val context = appContext ?: return defaultText
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id != 0) context.resources.getString(id) else defaultText
    }

    /**
     * Remembers the application context so that later lookups without an owner and the
     * no-argument calls have resources to read. The context itself is returned unchanged: the
     * texts it inflates are already the app's own.
     */
    @JvmStatic
    fun wrapContext(base: Context): Context {
        if (appContext == null) {
            appContext = base.applicationContext ?: base
        }
        return base
    }

    /**
     * Called for every view that an activity inflates. Inflated views already carry the app's
     * strings, so there is nothing to rewrite.
     */
    @JvmStatic
    fun prepareInflater(context: Context) {
        wrapContext(context)
    }

    /**
     * Asks for texts in [languageTag] ("nl", "fr-BE", ...). Only the language part is kept; an
     * empty tag is refused, and the caller then falls back to its default language.
     */
    @JvmStatic
    fun setLanguage(languageTag: String?): Boolean {
        val code = languageTag?.split('-', '_')?.firstOrNull()?.lowercase(Locale.ROOT)
        if (code.isNullOrEmpty()) {
            return false
        }
        language = code
        return true
    }

    /** The language last accepted by [setLanguage], or null before the first call. */
    @JvmStatic
    fun getLanguage(): String? = language

    /**
     * Called after the device or app locale changed. The texts follow the resources, which
     * Android recreates for the new configuration, so only the context is refreshed.
     */
    @JvmStatic
    fun updateLocaleSettings() {
        appContext?.let { appContext = it.applicationContext ?: it }
    }

    @JvmStatic
    fun updateLocaleSettings(context: Context) {
        appContext = context.applicationContext ?: context
    }

    private fun resourcesOf(owner: Any?): Resources = when (owner) {
        is Resources -> owner
        is Context -> owner.resources
        is View -> owner.resources
        is Fragment -> owner.resources
        else -> appContext?.resources ?: Resources.getSystem()
    }
}
