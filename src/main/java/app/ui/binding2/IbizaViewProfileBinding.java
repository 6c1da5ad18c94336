/*
 * Binds an IbizaViewProfileItem into a profile row. The item's background resource becomes the
 * edit button's image, and its title resource becomes the name view's text. Setting variable 114
 * stores the item and marks bit 1, and invalidateAll marks bit 4. executeBindings applies both
 * values when either bit is set (mask 5).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.localization.SydalioViews;

import be.dralera.core.model.dto.home.ibiza.IbizaViewProfileItem;

import ibiza.IbizaProfileViewHolder;

public final class IbizaViewProfileBinding extends ProfileItemBinding {

    /**
     * Starts at 0, so nothing is pending until setVariable or invalidateAll runs.
     */
    public long dirtyFlags;

    public IbizaViewProfileBinding(final Object parent, final View root, final ImageButton editButton, final TextView nameView, final ConstraintLayout rootLayout) {
        super(parent, root, editButton, nameView, rootLayout);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Id 114 stores the item and schedules a rebind, 60 is cast and dropped, and any other id
        // returns false.
        if (114 == variableId) {
            this.mProfileItem = (IbizaViewProfileItem) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
        } else if (60 == variableId) {
            // the holder is only type-checked, it is not bound to any view
            final IbizaProfileViewHolder holder = (IbizaProfileViewHolder) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final IbizaViewProfileItem profileItem = this.mProfileItem;
        int iconResId = 0;
        int labelResId = 0;
        // With no item, both resource ids stay 0 and are still applied in the next block, so
        // clearing the item pushes 0 into both views.
        if ((dirtyFlags & 5) != 0 && profileItem != null) {
            iconResId = profileItem.getBackground();
            labelResId = profileItem.getTitle();
        }
        if ((dirtyFlags & 5) != 0) {
            ViewBindingsKt.setImageRes(this.editButton, iconResId);
            SydalioViews.setText(labelResId, this.nameView);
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
            // Bit 4 falls inside mask 5, so a full invalidate reapplies the current item.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int index) {
        return false;
    }
}
