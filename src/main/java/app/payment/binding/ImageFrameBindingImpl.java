/*
 * Loads an OnlinePaymentMethodItem's mini icon into the ImageView inside a frame. setVariable with
 * id 114 stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock, then calls loadImageWithPlaceholder. Only the constructor
 * taking a DataBindingComponent maps the views, clears their tags and schedules the first pass.
 */
package app.payment.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.payment.model.OnlinePaymentMethodItem;
import app.ui.binding2.ViewBindingsKt;

public final class ImageFrameBindingImpl extends ImageFrameBinding {

    public long dirtyFlags;

    /**
     * Assigns the views only; it neither clears tags nor calls invalidateAll, so dirtyFlags stays
     * 0 until a variable is set.
     */
    public ImageFrameBindingImpl(Object _bindingComponent, View _root, ImageView image, FrameLayout frame) {
        super(_bindingComponent, _root, image, frame);
    }

    public ImageFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root frame and slot 1 the image tagged binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (FrameLayout) bindings[0]);
        frame.setTag(null);
        image.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        var set = true;
        // Any id other than 114 is refused with false.
        if (114 == variableId) {
            this.item = (OnlinePaymentMethodItem) value;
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
        synchronized (this) {
            // Zeroing the field inside the lock keeps a flag raised by another thread during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        var item = this.item;
        // A missing item gives a null icon, and the load call still runs with it whenever bits 0x1
        // or 0x2 were set.
        var itemMiniIcon = ((dirtyFlags & 0x3L) == 0 || item == null) ? null : item.getMiniIcon();
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.loadImageWithPlaceholder(
                image, itemMiniIcon,
                null
            );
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
        // Nothing is observed, so field changes never mark work.
        return false;
    }

}
