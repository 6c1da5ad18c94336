/*
 * Wraps an already inflated v2 company section. The caller hands over the image, the two text
 * views and the root ConstraintLayout, which are stored as they are. No variable is accepted and
 * no field is observed; a single dirty bit is raised by invalidateAll and dropped by a pass that
 * sets nothing on the views.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nutriscore_hmc_company_section_v2.
 */
public final class NutriscoreHmcCompanySectionV2Binding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView disclaimerText;
    public final TextView secondTextView;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at 0 and alternates between 0x1 after invalidateAll and 0 after a pass.
     */
    public long dirtyFlags;

    public NutriscoreHmcCompanySectionV2Binding(
            View root,
            ImageView imageView,
            TextView disclaimerText,
            TextView secondTextView,
            ConstraintLayout rootLayout,
            Object bindingComponent) {
        // No lookup by id, no root tag and no initial invalidateAll happen here; the views come in
        // ready-made and the flag stays 0 until invalidateAll.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.disclaimerText = disclaimerText;
        this.secondTextView = secondTextView;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because the layout declares nothing to set.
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
            // True only after invalidateAll and before the following pass.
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
