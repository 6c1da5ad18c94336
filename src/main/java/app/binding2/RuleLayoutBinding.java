/*
 * Abstract binding for the validation rule item layout. It holds the root RelativeLayout, the icon
 * and the bound password rule, and leaves setRule to the concrete binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.reference.PasswordRule;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import be.dralera.core.module.R;

public abstract class RuleLayoutBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final ImageView iconView;
    public final RelativeLayout rootLayout;
    public PasswordRule rule;

    static {
        defaultIndex = 0;
    }

    public RuleLayoutBinding(Object obj, View view, RelativeLayout relativeLayout, ImageView imageView) {
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
        this.iconView = imageView;
    }

    public abstract void setRule(PasswordRule passwordRule);

    /**
     * Inflates the validation rule item layout through the data binding library with no binding
     * component; attachToRoot decides whether the view is added to root.
     */
    public static RuleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_validation_rule, root, attachToRoot, null);
    }
}
