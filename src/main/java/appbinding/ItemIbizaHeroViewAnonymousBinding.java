package appbinding;

import android.view.View;
import android.widget.Button;

import app.ui.binding2.ButtonBinding;

/**
 * Base of the item_ibiza_hero_view_anonymous binding under the name its callers use. It adds
 * nothing to ButtonBinding; ButtonItemBinding extends it, so the views and variables stay where
 * ButtonBinding declares them.
 */
public abstract class ItemIbizaHeroViewAnonymousBinding extends ButtonBinding {
    protected ItemIbizaHeroViewAnonymousBinding(Object obj, View view, Button button) {
        super(obj, view, button);
    }
}
