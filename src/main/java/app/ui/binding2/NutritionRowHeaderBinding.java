package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.R;

/**
 * Base of the item_nutrition_row_header binding under the name its callers use. It adds nothing to
 * NutritionRowHeaderBindingBase; ItemNutritionRowHeaderBinding extends it, so the views and variables stay where
 * NutritionRowHeaderBindingBase declares them.
 */
public abstract class NutritionRowHeaderBinding extends NutritionRowHeaderBindingBase {
    protected NutritionRowHeaderBinding(
            View rootView,
            FrameLayout container,
            TextView labelView,
            Object bindingComponent) {
        super(rootView, container, labelView, bindingComponent);
    }

    public static NutritionRowHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_nutrition_row_header, root,
                attachToRoot, null);
    }
}
