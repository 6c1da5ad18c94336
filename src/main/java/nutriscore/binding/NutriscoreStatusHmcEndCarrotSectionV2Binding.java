/*
 * Runs the same empty binding cycle as the first carrot section binding, for the v2 layout:
 * invalidateAll sets the one dirty bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. A new instance starts with the bit at zero because the constructor
 * does not invalidate.
 */
package nutriscore.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nutriscore_status_hmc_end_carrot_section_v2.
 */
public final class NutriscoreStatusHmcEndCarrotSectionV2Binding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final TextView disclaimerText;
    public final TextView secondTextView;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    /**
     * Takes the root first and the binding component last, unlike the first carrot section
     * binding, and hands them to the base constructor in its own order with zero observed fields.
     */
    public NutriscoreStatusHmcEndCarrotSectionV2Binding(
            View root,
            ImageView firstImageView,
            ImageView secondImageView,
            TextView disclaimerText,
            TextView secondTextView,
            ConstraintLayout rootLayout,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.disclaimerText = disclaimerText;
        this.secondTextView = secondTextView;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the bit instead of or-ing it in is enough, because one bit covers the
            // whole layout.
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
