/*
 * Abstract data-binding holder for a settings and privacy menu entry. The entry is laid out as a
 * title and subtitle in a linear container and is bound to its menu item through an abstract
 * setter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.SettingsAndPrivacyMenuItem;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    public abstract void setDetailState(SettingsAndPrivacyMenuItem detailState);

    public final TextView titleView;
    public final LinearLayout container;
    public final TextView subtitleView;
    public SettingsAndPrivacyMenuItem mDetailState;

    public ProfileDetailBinding(View rootView, LinearLayout container, TextView titleView, TextView subtitleView, Object bindingComponent) {
        // bindingComponent is the last parameter but is passed first to ViewDataBinding, which
        // observes no fields here.
        super(bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
    }
}
