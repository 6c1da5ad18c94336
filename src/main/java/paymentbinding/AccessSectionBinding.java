/*
 * Binds the access-section layout of the order-confirmed screen: its button is found by id and
 * handed to CreateAccountBinding, and the root is tagged with this binding. With no variable to
 * bind, each scheduled pass only clears the dirty flag.
 */
package paymentbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.binding.CreateAccountBinding;
import be.dralera.feature.payment.R;

/**
 * Binding of item_guest_checkout_order_confirmed_access_section. Callers reach it through
 * CreateAccountBinding.
 */
public final class AccessSectionBinding extends CreateAccountBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is keyed by the access button's id, which lets mapBindings place that button
        // without a binding tag.
        sViewsWithIds.put(R.id.guest_checkout_order_confirmed_access_button, 1);
    }

    public long mDirtyFlags;

    public AccessSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AccessSectionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The cast expects slot 1 to hold a Button; if the view under that id is of another type,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[1]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once the tags are set, so the scheduled first pass runs on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
        // No observable is watched, as the super call passes zero local fields, so no field change
        // ever asks for a rebind.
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
