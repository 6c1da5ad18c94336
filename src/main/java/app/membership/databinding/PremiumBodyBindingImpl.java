/*
 * Binds the premium membership details body, which has no expressions. It maps the root and two
 * id-only text views, tags the root with itself, and tracks only whether a rebind is pending.
 */
package app.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.membership.details.R;

public final class PremiumBodyBindingImpl extends PremiumBodyBindingBase {

    /**
     * Id-only views: the subtitle and body text views take slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.membership_details_premium_subtitle, 1);
        viewIdMap.put(R.id.membership_details_premium_body, 2);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll call replaces this with 0x1, and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public PremiumBodyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root layout at 0 and the two mapped text views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent,
                root, 3,
                null,
                viewIdMap));
    }

    private PremiumBodyBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes 0 local fields, since nothing is observed.
        super(0, root, bindingComponent);

        TextView body = (TextView) bindings[2];
        TextView subtitle = (TextView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object bindingComponent, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
