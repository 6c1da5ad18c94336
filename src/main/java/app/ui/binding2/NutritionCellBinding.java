package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.R;

/**
 * Base of the item_nutrition binding under the name its callers use. It adds nothing to
 * NutriCellBinding; ItemNutritionBinding extends it, so the views and variables stay where
 * NutriCellBinding declares them.
 */
public abstract class NutritionCellBinding extends NutriCellBinding {
    protected NutritionCellBinding(
            View _root,
            FrameLayout nutriContainer,
            TextView labelText,
            Object _bindingComponent) {
        super(_root, nutriContainer, labelText, _bindingComponent);
    }

    public static NutritionCellBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_nutrition, root,
                attachToRoot, null);
    }
}
