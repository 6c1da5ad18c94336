/*
 * Shows one nutrition table cell. setNutriCell, also reached through setVariable id 114, stores
 * the cell and marks bit 1, and invalidateAll marks bit 2. executeBindings writes the cell text
 * and toggles a medium font whenever either bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import be.dralera.core.model.dto.productdetails.NutriCell;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemNutritionBinding extends NutritionCellBinding {
    public long dirtyFlags;

    public ItemNutritionBinding(View view, FrameLayout frameLayout, TextView textView, Object obj) {
        super(view, frameLayout, textView, obj);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean bold = false;
        NutriCell nutriCell = this.nutriCell;
        // Mask 3 covers the new-cell bit 1 and the full-rebind bit 2.
        long cellDirty = dirty & 3;
        String text = null;
        // With a null cell the label gets null text and bold false, so a reused view drops the
        // previous cell's styling.
        if (cellDirty != 0 && nutriCell != null) {
            text = nutriCell.getText();
            bold = nutriCell.isBold();
        }
        if (cellDirty != 0) {
            TextViewBindingAdapter.setText(this.labelText, text);
            ViewBindingsKt.setMediumFont(this.labelText, bold);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false, telling the caller this binding does not own that variable.
        if (114 != i) {
            return false;
        }
        setNutriCell((NutriCell) obj);
        return true;
    }

    @Override
    public final void setNutriCell(NutriCell nutriCell) {
        this.nutriCell = nutriCell;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
}
