/*
 * Binds a product image: a label string, used as the image source, is loaded into the icon with a
 * placeholder drawable. setLabel marks bit 0x1 and invalidateAll marks 0x4. executeBindings
 * reloads the image when either bit is set. The tint variable is accepted but not applied.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.adapters.ImageBindingAdapter;

import app.misc.MiscUtils;

import be.dralera.my.R;

public final class ProductImageBinding extends ItemProductBadgeBinding {
    public long dirtyFlags;
    public ProductImageBinding(Object _bindingComponent, View root, ImageView icon, FrameLayout rootView) {
        super(_bindingComponent, root, icon, rootView);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String textValue = this.label;
        // Mask 5 combines the label bit and the full-rebind bit. For example, after setLabel the
        // flags are 1, 1&5 is 1, and the image reloads.
        if ((dirtyFlags & (long)((5L))) != 0) {
            final ImageView icon = this.icon;
            ImageBindingAdapter.loadImage(this.icon, R.drawable.placeholder_image, icon, textValue, MiscUtils.getDrawable(icon.getContext(), R.drawable.placeholder_image));
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.dirtyFlags) != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 213 is the generated id for the label and 38 for the tint; any other id returns false.
        if (213 == variableId) {
            
            this.setLabel(((String) variable));
        }
        else if (38 == variableId) {
            // The cast throws ClassCastException if the value is not an Integer, even though the
            // result is not used.
            Integer tint = (Integer) variable;
        }
        else {
            variableSet = false;
        }
            
            return variableSet;
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    // The tint is not used by this layout.
    @Override
    public void clearContent() {}
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(213);
        super.requestRebind();
    }
}
