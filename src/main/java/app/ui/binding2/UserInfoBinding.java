/*
 * Data binding for a row whose single variable, id 114, is only stored, and whose executeBindings
 * binds no views and just clears the dirty flags. Flags change under the binding's own lock, and
 * each change is followed by requestRebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_user_info: the row with the details of the signed-in user. The row model comes
 * under 114 and is only held.
 */
public class UserInfoBinding extends ViewDataBinding {
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind. The value starts with every bit set, so
     * the protected constructor leaves pending bindings until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public Object model;

    public UserInfoBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects one bound view from the root, with no include or view-id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /** For the bindings of the other user-info rows that build on this one (item_profile_user_info). */
    protected UserInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Replaces the layout's tag on the root with this binding, so the binding can be found
        // from its root view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 114:
                setModel((Object) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(Object model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
