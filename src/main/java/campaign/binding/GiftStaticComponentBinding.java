/*
 * Binds the static gift component layout from views the caller has already found, unlike the
 * sibling bindings that look their views up with mapBindings. It takes no variables. invalidateAll
 * raises the one dirty bit, and executeBindings clears it without touching the views.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gift_static_component.
 */
public final class GiftStaticComponentBinding extends ViewDataBinding {
    /**
     * Nothing is put into this map, and the constructor does not read it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ImageView imageView;
    public final TextView textView;
    public final ConstraintLayout constraintLayout;
    public long dirtyFlags;

    public GiftStaticComponentBinding(
            View root,
            ImageView imageView,
            TextView textView,
            ConstraintLayout constraintLayout,
            Object bindingComponent) {
        // Zero local fields, matching onFieldChange, which always returns false. The constructor
        // neither tags the root nor calls invalidateAll, so the binding starts with no pending
        // flags.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only place that raises the bit, since no variable can be set.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
