/*
 * Binds a layout that has no variables and no expressions. mapBindings only locates the root and
 * the text_login view, and executeBindings just clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;

public final class LoginTextBindingImpl extends IndexedBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 holds the text_login view, and slot 0 is the root ConstraintLayout cast in the
        // constructor.
        VIEWS_WITH_IDS.put(R.id.text_login, 1);
    }

    public LoginTextBindingImpl(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 2, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the inflated layout before the base class is built.
    private LoginTextBindingImpl(View root, DataBindingComponent bindings, Object[] results) {
        super(0, root, bindings);
        // Starts fully dirty. invalidateAll then sets the single bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) results[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, because nothing in this layout depends on one.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending only between invalidateAll setting bit 1 and the next
            // executeBindings clearing it.
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }
}
