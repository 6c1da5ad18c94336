package app.shortcut

import be.dralera.my.R
import flags.BooleanSource
import io.reactivex.Single

/**
 * The app shortcuts that the start publishes (ShortcutSyncUseCase): the loyalty card and the
 * points, and the empties scanner when the empties feature is on. Each link is a path on the app's
 * main link host that DeepLinkResolver routes for a "shortcut" source.
 */
class ShortcutRepository : BooleanSource {

    override fun observe(defaultValue: Boolean): Single<*> = Single.fromCallable {
        listOfNotNull(
            ShortcutItem(R.drawable.ic_s_plus_points, R.string.shortcut_plus_card_id, R.string.shortcut_plus_card_long_label,
                R.string.shortcut_plus_card_short_label, R.string.shortcut_plus_card_deeplink),
            ShortcutItem(R.drawable.ic_points_small, R.string.shortcut_points_id, R.string.shortcut_points_long_label,
                R.string.shortcut_points_short_label, R.string.shortcut_points_deeplink),
            ShortcutItem(R.drawable.ic_s_collection, R.string.shortcut_scanner_empties_id, R.string.shortcut_scanner_empties_long_label,
                R.string.shortcut_scanner_empties_short_label, R.string.shortcut_scanner_empties_deeplink).takeIf { defaultValue }
        )
    }
}
