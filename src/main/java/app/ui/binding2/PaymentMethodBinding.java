/*
 * Binds a payment method row: an image view loads the method's icon and is dimmed when the method
 * is not active. setVariable sets bit 1 and invalidateAll sets bit 2, and executeBindings redraws
 * when either is set (mask 3).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData;

public final class PaymentMethodBinding extends PaymentMethodItemBinding{

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 114 is accepted; a value that is not a PaymentMethodTypeData throws
        // ClassCastException.
        if (114 != variableId) return false;
        this.paymentMethod = (PaymentMethodTypeData) value;
        synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(114); requestRebind(); return true;
    }

    @Override
    public void executeBindings() {
        String iconUrl;
        float alpha;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentMethodTypeData paymentMethodTypeData = this.paymentMethod;
        long changed = dirtyFlags & 3L;
        if (changed != 0) {
            Boolean active;
            if (paymentMethodTypeData != null) {
                iconUrl = paymentMethodTypeData.getIconUrl();
                active = paymentMethodTypeData.getActive();
            } else {
                active = null;
                iconUrl = null;
            }
            // safeUnbox turns a null active flag into false, so active true gives alpha 1.0, while
            // false, null or a missing model gives 0.6.
            boolean b = safeUnbox(active);
            if (changed != 0) dirtyFlags |= b ? 8L : 4L;
            alpha = b ? 1.0F : 0.6F;
        } else {
            // This branch runs only when mask 3 is clear, and then the view is not updated, so
            // this 0.0 never reaches the image.
            alpha = 0.0F;
            iconUrl = null;
        }
        if ((dirtyFlags & 3L) != 0) {
            // The check guards View.setAlpha, which was added in API level 11. The icon then loads
            // with a null placeholder argument, and a null URL is passed through unchanged.
            if (android.os.Build.VERSION.SDK_INT >= 11) imageView.setAlpha(alpha);
            ViewBindingsKt.loadImageWithPlaceholder(imageView, iconUrl, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() { synchronized (this){ mDirtyFlags = 2L; } requestRebind(); }

    public PaymentMethodBinding(Object obj, View view, ImageView imageView, FrameLayout frameLayout) {
        super(obj, view, imageView, frameLayout);
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
