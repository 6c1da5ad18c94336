/*
 * Holds direct references to the toolbar, content list and leave button of the leave-household
 * layout, found once through mapBindings and the id-to-index table. Construction tags the root
 * view with the binding and marks it dirty, so a first pass gets scheduled. It accepts no
 * variables and observes no fields, so each pass only clears the dirty flag.
 */
package ui.householdview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.ibiza.viewhousehold.R;

/**
 * Binding of fragment_leave_household.
 */
public final class FragmentPrilaDorBinding extends ViewDataBinding {
    /**
     * Maps each view id to the slot of the bindings array that mapBindings fills. The constructor
     * reads slots 1, 2 and 3 by these same indexes, so both places must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.leave_household_content_recycler, 2);
        sViewsWithIds.put(R.id.leave_household_button, 3);
    }

    public final Toolbar toolbar;
    public final RecyclerView contentRecycler;
    public final Button leaveButton;
    public long mDirtyFlags;

    public FragmentPrilaDorBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPrilaDorBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observed fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.contentRecycler = (RecyclerView) bindings[2];
        this.leaveButton = (Button) bindings[3];
        root.setTag(null);
        // The binding is stored under the dataBinding key, after the plain tag is cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. hasPendingBindings reports true until executeBindings resets
            // it to 0.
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
