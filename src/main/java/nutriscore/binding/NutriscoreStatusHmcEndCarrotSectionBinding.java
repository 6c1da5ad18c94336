/*
 * Holds the views of the carrot section layout and runs an empty binding cycle over them:
 * invalidateAll sets the single dirty bit and asks the base class to rebind, hasPendingBindings
 * reports that bit, and executeBindings clears it. The constructor never sets the bit, so a new
 * instance reports no pending bindings until invalidateAll is called.
 */
package nutriscore.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nutriscore_status_hmc_end_carrot_section.
 */
public final class NutriscoreStatusHmcEndCarrotSectionBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ConstraintLayout rootLayout;
    public final TextView disclaimerText;
    public final TextView secondTextView;
    /**
     * Bit 0x1 stands for the whole layout; every method here reads or writes it under the lock on
     * this, so an invalidation and a rebind pass on different threads see one value.
     */
    public long dirtyFlags;

    public NutriscoreStatusHmcEndCarrotSectionBinding(
            Object bindingComponent,
            View root,
            ImageView firstImageView,
            ImageView secondImageView,
            ConstraintLayout rootLayout,
            TextView disclaimerText,
            TextView secondTextView) {
        // The last argument tells the base class this layout observes zero fields, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.rootLayout = rootLayout;
        this.disclaimerText = disclaimerText;
        this.secondTextView = secondTextView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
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
