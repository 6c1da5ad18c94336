/*
 * Turns each shortcut item into a platform ShortcutInfo whose intent opens the splash screen with
 * a deep link. Every id, label and link part is a string resource resolved through the string
 * provider, and the icon is a drawable resource. The output list has the same order and length as
 * the input.
 */
package app.shortcut2

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import app.shortcut.ShortcutItem
import be.dralera.feature.splashscreen.SplashScreenActivity
import be.dralera.my.R

internal class ShortcutInfoBuilder(private val dependencies: ShortcutDependencies) :
    (List<ShortcutItem>) -> List<ShortcutInfo> {

    override fun invoke(shortcutItems: List<ShortcutItem>): List<ShortcutInfo> {
        return shortcutItems.map {
            val appCompatIntent = Intent(
                dependencies.context,
                SplashScreenActivity::class.java
            ).apply {
                action = Intent.ACTION_VIEW
                // Setting the package keeps the explicit intent inside this application.
                `package` = "be.dralera.my"
                putExtra("name", "shortcut")
                // Prepend scheme and host to build a full deeplink URL
                val stringRepository = dependencies.stringRepository
                putExtra(
                    "deeplink",
                    "https://${stringRepository.getString(R.string.linking_host_main)}${stringRepository.getString(it.deeplink)}"
                )
            }

            // The shortcut id also comes from a string resource, so items that share that resource
            // get the same id.
            ShortcutBuilderFactory.newShortcutBuilder(
                dependencies.context,
                dependencies.stringRepository.getString(it.shortcutId)
            )
                .setShortLabel(dependencies.stringRepository.getString(it.shortcutShortLabel))
                .setLongLabel(dependencies.stringRepository.getString(it.shortcutLongLabel))
                .setIcon(Icon.createWithResource(dependencies.context, it.icon))
                .setIntent(appCompatIntent)
                .build()
        }
    }
}
