/*
 * Dagger factory that builds a new ShortcutDependencies on each get call from three providers,
 * cast in order to a BooleanSource, a StringProvider and a Context.
 */
package app.di14

import android.content.Context
import app.platform.StringProvider
import app.shortcut2.ShortcutDependencies
import dagger.internal.Factory
import flags.BooleanSource
import javax.inject.Provider

class ShortcutsFactory(val useCase: Provider<*>, val scopeProvider: Provider<*>, val featureToggleParser: Provider<*>) : Factory<ShortcutDependencies> {

    override fun get(): ShortcutDependencies {
        // A provider bound to another type throws ClassCastException here.
        val shortcutsRepository = useCase.get() as BooleanSource
        val repository = scopeProvider.get() as StringProvider
        val context = featureToggleParser.get() as Context
        return ShortcutDependencies(shortcutsRepository, repository, context)
    }

}
