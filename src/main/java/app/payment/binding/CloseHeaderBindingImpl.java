/*
 * Binds a PaymentPickerHeaderRow to the header label. setVariable stores the row and sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags, then writes the
 * row's title string id to the label through LocalizedViews. The flags are shared state, read and
 * written only under the instance lock, and the close icon is located by view id through a static
 * table.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import be.dralera.feature.payment.R;

import localization.LocalizedViews;
import app.payment.rows.PaymentPickerHeaderRow;

public final class CloseHeaderBindingImpl extends CloseHeaderBinding {

    /**
     * Maps R.id.close_button to binding slot 2, so mapBindings places the icon where the
     * constructor reads it as the ImageView.
     */
    public final static SparseIntArray closeButtonIds;

    /**
     * Starts at -1, but invalidateAll at the end of construction replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public CloseHeaderBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        // Three slots: 0 is the root ConstraintLayout, 1 the label and 2 the icon.
        this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 3, null, CloseHeaderBindingImpl.closeButtonIds));
    }

    private CloseHeaderBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] _bindings) {
        super(_root, (ImageView) _bindings[2], (TextView) _bindings[1], _bindingComponent);
        label.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // Registers this binding on its root view so it can be found from that view later.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        var set = true;
        // Only id 114 is accepted; any other id returns false and changes nothing.
        if (114 == variableId) {
            this.item = (PaymentPickerHeaderRow) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public final void executeBindings() {
        var dirtyFlags = 0L;
        // Copying and zeroing under the lock means a change flagged while the views are being
        // written starts a fresh pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        var item = this.item;
        // Mask 0x3 covers a new item (0x1) and a full invalidation (0x2). With no item the id is
        // 0, so invalidateAll on a fresh binding hands 0 to setText.
        var itemTitle = ((dirtyFlags & 0x3L) == 0 || item == null) ? 0 : item.getTitleStringId();
        if ((dirtyFlags & 0x3L) != 0) {
            LocalizedViews.setText(itemTitle, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so a field change never marks work.
        return false;
    }

    static {
        closeButtonIds = new SparseIntArray();
        closeButtonIds.put(R.id.close_button, 2);
    }

}
