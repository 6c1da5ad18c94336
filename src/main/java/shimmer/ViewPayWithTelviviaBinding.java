/*
 * Holds the container and two text views of its layout, which the caller passes in already found,
 * and binds no variables. Unlike a binding that maps its own views, the constructor never calls
 * invalidateAll. mDirtyFlags therefore starts at 0, and hasPendingBindings stays false until
 * invalidateAll sets the bit and requests a rebind. executeBindings then clears the bit again.
 */
package shimmer;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_pay_with_telvivia.
 */
public final class ViewPayWithTelviviaBinding extends ViewDataBinding {
    /**
     * Stays empty; nothing in this class adds an entry to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public long mDirtyFlags;

    public ViewPayWithTelviviaBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout container,
            TextView titleText,
            TextView subtitleText) {
        // Zero local fields means no observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
