/*
 * Binds the legal page activity's layout, which has a container frame and a toolbar but no
 * variables. The dirty flags only record whether a full rebind is pending: invalidateAll sets them
 * and executeBindings clears them.
 */
package legalbindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_legal_page.
 */
public final class ActivityLegalPageBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout container;
    public final Toolbar toolbar;
    public long mDirtyFlags;

    public ActivityLegalPageBinding(
            Object bindingComponent,
            View root,
            FrameLayout container,
            Toolbar toolbar) {
        // Zero local fields means the layout observes no LiveData or observable, which is why
        // onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0);
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every setVariable call reports false to its caller.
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
