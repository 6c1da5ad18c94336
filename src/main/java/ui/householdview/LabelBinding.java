/*
 * Binding for a label layout whose single text view is found by id. It binds no data, so
 * executeBindings only clears the dirty flags that invalidateAll set.
 */
package ui.householdview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public final class LabelBinding extends LabelBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewIds.put(be.dralera.feature.ibiza.viewhousehold.R.id.text, 1);
    }

    public LabelBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array: slot 0 is the root and slot 1 the view registered in
        // viewIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private LabelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, root, (TextView) (bindings[1]));

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        // Tags the root with this binding so data binding can find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the initial -1 flags with 0x1 and requests a rebind, so the binding stays
        // pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Reports every variable id as accepted without storing anything.
        return  true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
