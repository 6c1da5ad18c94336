/*
 * Binds a NutriCell to a nutrition table header label: the cell's text goes into labelView, and
 * its bold flag turns the medium font on or off. setNutriCell, reached through variable 114, marks
 * bit 1, and invalidateAll marks bit 2. executeBindings applies both values when either bit is set
 * (mask 3).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import be.dralera.core.model.dto.productdetails.NutriCell;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemNutritionRowHeaderBinding extends NutritionRowHeaderBinding {

    /**
     * Starts at 0, so nothing is pending until a cell is set or invalidateAll runs.
     */
    public long dirtyFlags;

    public ItemNutritionRowHeaderBinding(final View root, final FrameLayout container, final TextView labelView, final Object bindingComponent) {
        super(root, container, labelView, bindingComponent);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // 114 is the only variable id accepted; any other returns false.
        if (114 == variableId) {
            setNutriCell((NutriCell) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setNutriCell(final NutriCell nutriCell) {
        this.mNutriCell = nutriCell;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final NutriCell nutriCell = this.mNutriCell;
        String textValue = null;
        boolean boldValue = false;
        // A null cell leaves the text null and bold false; both are still applied, which clears
        // the label.
        if ((dirtyFlags & 3L) != 0 && nutriCell != null) {
            textValue = nutriCell.getText();
            boldValue = nutriCell.isBold();

        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, textValue);
            ViewBindingsKt.setMediumFont(this.labelView, boldValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, but bit 2 alone already passes mask 3, so a pending bit 1
            // is not needed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int index) {
        return false;
    }
}
