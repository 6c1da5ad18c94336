/*
 * Abstract data-binding holder for a nutrition table header row with a label inside a frame.
 * Subclasses implement setNutriCell, and the getter returns whatever cell is stored in mNutriCell.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.productdetails.NutriCell;

public abstract class NutritionRowHeaderBindingBase extends ViewDataBinding {

    public NutriCell mNutriCell;

    public final TextView labelView;
    public final FrameLayout container;

    public NutritionRowHeaderBindingBase(View rootView, FrameLayout container, TextView labelView, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.labelView = labelView;
        this.container = container;
    }

    public abstract void setNutriCell(NutriCell nutriCell);

    public NutriCell getNutriCell() {
        // Returns null until a cell is stored.
        return mNutriCell;
    }
}
