/*
 * Holds a binding with no variables: a single dirty flag marks a pending pass, invalidateAll
 * raises it and asks for a rebind, and executeBindings only clears it without touching any view.
 */
package be.dralera.my.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RecyclerFrameBinding;
import be.dralera.my.R;

/**
 * Binding of fragment_allergens: a frame around the list of allergens. It binds no data; the
 * fragment fills the list.
 */
public class FragmentAllergensBinding extends RecyclerFrameBinding {
    /**
     * Empty: the list carries the binding_1 tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings reports true from construction until the first
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentAllergensBinding(View root, FrameLayout frameLayout, RecyclerView recyclerView, Object bindingComponent) {
        super(root, frameLayout, recyclerView, bindingComponent);
    }

    public static FragmentAllergensBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_allergens, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags in this class holds the binding's own monitor.
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Rejects every variable id, so callers get false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does; afterwards hasPendingBindings is false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
