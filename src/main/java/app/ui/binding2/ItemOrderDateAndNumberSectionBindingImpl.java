/*
 * Binds an order status row from an OrderDateSection stored in the parent's titleModel field.
 * setVariable stores the section under id 114, and executeBindings takes the status colour, status
 * text, status icon and date text from its OrderDetails and puts them into the icon and the two
 * text views. Bit 1 marks a new model and bit 2 a full invalidate; both share mask 3.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.core.model.dto.order.OrderDetails;
import order.sections.OrderDateSection;
import androidx.databinding.adapters.TextViewBindingAdapter;
import appbinding.ItemOrderDateAndNumberSectionBinding;

public final class ItemOrderDateAndNumberSectionBindingImpl extends ItemOrderDateAndNumberSectionBinding {

    public ItemOrderDateAndNumberSectionBindingImpl(
            View homeTabLayout,
            ImageView icon,
            TextView titleView,
            TextView subtitleView,
            ConstraintLayout root,
            Object dataBindingComponent) {
        super(homeTabLayout, icon, titleView, subtitleView, root, dataBindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int initialVal, Object titleModel) {
        boolean returnVal = true;

        // Any id other than 114 returns false and leaves the model and flags unchanged.
        if (114 != initialVal) {
            returnVal = false;
        } else {
            super.titleModel = (OrderDateSection) titleModel;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            this.notifyPropertyChanged(114);

            super.requestRebind();
        }

        return returnVal;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        OrderDateSection titleModel = this.titleModel;
        // These defaults apply when the section or its order is null: colour 0, icon 0 and null
        // texts are still written, so a reused row is cleared instead of keeping its old values.
        int textColor = 0;
        String subtitle = null;
        int icon = 0;
        String title = null;

        // Mask 3 joins the model bit and the invalidate bit; for example, dirtyFlags 2 after
        // invalidateAll still reads and applies the stored model.
        if((dirtyFlags & 3) != 0) {
            OrderDetails cart;


            if (titleModel != null) {
                cart = titleModel.getOrder();
            } else {
                cart = null;
            }

            if (cart != null) {
                textColor = cart.getOrderStatusTextColor();
                subtitle = cart.getOrderDateText();
                icon = cart.getOrderStatusIcon();
                title = cart.getStatusDisplay();
            }
        }

        if((dirtyFlags & 3) != 0) {
            this.titleView.setTextColor(textColor);

            TextViewBindingAdapter.setText(this.titleView, title);

            ViewBindingsKt.setImageRes(this.icon, icon);

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }

    /**
     * Bit 1 is set by setVariable and bit 2 by invalidateAll; only executeBindings clears them.
     */
    public long mDirtyFlags;

}
