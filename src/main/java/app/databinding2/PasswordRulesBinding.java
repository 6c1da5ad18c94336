/*
 * Abstract binding for one password rule row: a container, a status icon and the PasswordRule it
 * shows, plus a static inflate helper. PasswordRulesBindingImpl does the actual view updates.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.reference.PasswordRule;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import be.dralera.feature.ibiza.registration.R;

public abstract class PasswordRulesBinding extends ViewDataBinding {
    /**
     * PasswordRulesBindingImpl passes this value as the status icon's visibility, where 0 is
     * View.VISIBLE.
     */
    public static final int DEFAULT_INDEX = 0;

    public PasswordRule rule;

    public final LinearLayout rulesContainer;

    public final ImageView statusIcon;

    public PasswordRulesBinding(Object component, View v, LinearLayout vContainer, ImageView ivIcon) {
        super(component, v, 0);
        this.rulesContainer = vContainer;
        this.statusIcon = ivIcon;
    }

    public abstract void setRule(PasswordRule rule);

    public static PasswordRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The row layout is fixed, and a null component makes inflateInternal fall back to the
        // default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ibiza_item_validation_rule, root, attachToRoot, null);
    }
}
