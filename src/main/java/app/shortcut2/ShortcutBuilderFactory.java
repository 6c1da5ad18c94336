/*
 * Creates a ShortcutInfo.Builder for the given context and shortcut id through one static call.
 */
package app.shortcut2;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderFactory {
    public static ShortcutInfo.Builder newShortcutBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
