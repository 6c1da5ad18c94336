package paymentbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.model.OfflinePaymentMethodItem;
import be.dralera.feature.payment.model.response.OfflinePaymentMethod;
import be.dralera.my.R;

/**
 * Binding of item_offline_payment_method. Callers reach it through ItemOfflinePaymentMethodBinding.
 */
public final class OfflinePaymentMethodBinding extends ItemOfflinePaymentMethodBinding {
    public long mDirtyFlags;

    /** The method's name, as the payment picker's row shows it. */
    public final TextView nameText;

    public OfflinePaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private OfflinePaymentMethodBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        nameText = root.findViewById(R.id.offline_payment_method_name);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 114 is the row's item: the payment picker's offline method (its name is shown), or the
        // backend's method of the menu's rows.
        if (variableId == 114 && variable instanceof OfflinePaymentMethodItem) {
            nameText.setText(((OfflinePaymentMethodItem) variable).getName());
            return true;
        }
        if (variableId == 114) {
            setItem((OfflinePaymentMethod) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(OfflinePaymentMethod item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
