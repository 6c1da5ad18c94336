/*
 * MenuInflater that inflates through an optional delegate, or through the base inflater when none
 * is set. It then localizes the filled menu through LocalizationCore, using the same resource id.
 */
package app.localization;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

public final class MenuInflaterWrapper extends MenuInflater {
    public MenuInflater delegate;
    @Override
    public void inflate(int menuResource, Menu menu) {
        MenuInflater inflater = this.delegate;
        if (inflater != null) {
            inflater.inflate(menuResource, menu);
        } else {
            super.inflate(menuResource, menu);
        }

        // Localizing must come after inflation so that the menu items already exist.
        LocalizationCore instance = LocalizationCore.getInstance();

        instance.localizeMenu(instance.resolver.resolve(menuResource, null), menu, true);
    }
    public MenuInflaterWrapper(Context context) {
        super(context);
    }
}
