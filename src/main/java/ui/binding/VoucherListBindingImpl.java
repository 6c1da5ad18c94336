/*
 * Concrete binding for a voucher list layout with no bound expressions. The constructor resolves
 * views by id, passes the toolbar and list to the base, tags itself on the root and invalidates.
 * Rebinding then only clears the dirty state, and setVariable accepts any id.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.ibiza.offers_overview.R;

public final class VoucherListBindingImpl extends VoucherListBinding {

    public long dirtyFlags = -1;
    /**
     * Maps view ids to slots 1 to 5 so mapBindings stores each of these views at a fixed index;
     * slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.voucher_details_title, 3);
        sViewsWithIds.put(R.id.voucher_details_vouchers_list, 4);
        sViewsWithIds.put(R.id.voucher_details_bottom_text, 5);
    }

    public VoucherListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 6 slots cover the root plus the five mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VoucherListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the toolbar and slot 4 the list, matching the id table above.
        super(bindingComponent, root
            , (Toolbar) bindings[2]
            , (RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this under the library's dataBinding tag so the binding can be recovered from the
        // root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The layout has no bound expressions; only the dirty state is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
