/*
 * Wraps the spend progress section: the caller passes in the root ConstraintLayout, the disclaimer
 * text and the circular seek bar, and the binding only keeps them. No variable is accepted and no
 * field is observed; one dirty bit is set by invalidateAll and cleared by a pass that writes
 * nothing.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.health.ui.view.CircularSeekBar;

/**
 * Binding of nutriscore_spend_progress_section.
 */
public final class NutriscoreSpendProgressSectionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView disclaimerText;
    public final CircularSeekBar seekBar;
    /**
     * Zero until invalidateAll sets it to 0x1; each pass resets it to 0.
     */
    public long dirtyFlags;

    public NutriscoreSpendProgressSectionBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            TextView disclaimerText,
            CircularSeekBar seekBar) {
        // The views arrive ready-made: no lookup by id, no root tag and no initial invalidateAll
        // happen here, so the bit starts at 0.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.disclaimerText = disclaimerText;
        this.seekBar = seekBar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, since the layout declares no variable.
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
            // True only from invalidateAll until the next pass.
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
