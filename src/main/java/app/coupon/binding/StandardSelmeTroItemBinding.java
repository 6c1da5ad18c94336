package app.coupon.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.offers2.StandardSelmeTro;
import be.dralera.feature.coupon.book.R;
import couponbinding.ItemStandardSelmeTroBinding;

/**
 * Binding of item_standard_personal_offer. Callers reach it through ItemStandardSelmeTroBinding.
 */
public final class StandardSelmeTroItemBinding extends ItemStandardSelmeTroBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.activate, 2);
        sViewsWithIds.put(R.id.view_range, 3);
        sViewsWithIds.put(R.id.activated_view_range, 4);
    }

    public long mDirtyFlags;

    public StandardSelmeTroItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StandardSelmeTroItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (Button) bindings[2],
                (Button) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Variable 114 is the standard offer. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setViewModel((StandardSelmeTro) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StandardSelmeTro viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
