/*
 * Binds an order-details row: an icon and a text taken from the bound OrderDetailsSection. Setting
 * the section marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings
 * applies both views whenever either bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import order.sections.OrderDetailsSection;

public final class ItemOrderDetailsBindingImpl extends HealthIndicatorBinding {
    /**
     * Starts at zero, so nothing binds until a variable is set or invalidateAll runs.
     */
    public long dirtyFlags;
    public ItemOrderDetailsBindingImpl(Object _bindingComponent, View _root, LinearLayout rootView, ImageView loyaltyPointsIcon, TextView loyaltyPointsValue) {
        super(_bindingComponent, _root, rootView, loyaltyPointsIcon, loyaltyPointsValue);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final OrderDetailsSection healthStateValue = (OrderDetailsSection) this.mHealthState;
        String orgValue = null;
        int iconIdValue = 0;
        // Mask 3 covers the section bit and the full-rebind bit. With a null section the text
        // becomes null and the icon resource 0.
        long value = dirtyFlags & 3L;
        if (((value) != 0) && ((healthStateValue) != null)) {
            orgValue = healthStateValue.getTitle();
            iconIdValue = healthStateValue.getIconId();
        }
        if ((value) != 0) {
            ViewBindingsKt.setImageRes((ImageView) this.indicatorView, iconIdValue);
            TextViewBindingAdapter.setText(this.valueView, orgValue);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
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
        // 114 is the generated id for the health-state variable; other ids return false.
        if (114 == variableId) {
            
            this.mHealthState = ((OrderDetailsSection) variable);
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(114);
            super.requestRebind();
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
}
