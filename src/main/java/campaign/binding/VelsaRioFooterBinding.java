/*
 * Binds the digital-savings stop footer layout, which has no variables or observed values. The
 * constructor maps the four views with mapBindings(), hands the stop button to the superclass,
 * tags the root and asks for a first rebind. After that, setVariable() and onFieldChange() change
 * nothing. executeBindings() only clears dirtyFlags, and hasPendingBindings() reports whether
 * invalidateAll() has set them.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.campaign.details.R;
import campaignbinding.LayoutDigitalSavingStopFooterBinding;

public final class VelsaRioFooterBinding extends LayoutDigitalSavingStopFooterBinding {
    /**
     * Slot 0 is the root and slots 1 to 3 are the button and two labels, four in total as passed
     * to mapBindings().
     */
    public static final SparseIntArray footerViewIdIndex = new SparseIntArray();
    /**
     * Read and written only while holding this instance's monitor; any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags;

    static {
        footerViewIdIndex.put(R.id.digital_savings_footer_stop_button, 1);
        footerViewIdIndex.put(R.id.digital_savings_footer_stop_description, 2);
        footerViewIdIndex.put(R.id.digital_savings_footer_stop_title, 3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, so any variable passed in is dropped while the call still reports it
        // as handled.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so running the bindings only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // requestRebind() schedules executeBindings(), which then resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing is registered for observation, so no field change ever marks this binding dirty.
        return false;
    }

    public VelsaRioFooterBinding(View view, DataBindingComponent bindingComponentVal) {
        // Maps the layout's views once and hands them on
        this(view, bindingComponentVal, ViewDataBinding.mapBindings(bindingComponentVal, view, 4, null, footerViewIdIndex));
    }

    private VelsaRioFooterBinding(View view, DataBindingComponent bindingComponentVal, Object[] bindings) {
        super(view,
                (Button) bindings[1],
                bindingComponentVal);
        // Every bit is set until invalidateAll() replaces it with 1.
        this.dirtyFlags = -1L;
        TextView stopDescription = (TextView) bindings[2];
        TextView stopTitle = (TextView) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is only needed while mapBindings() runs, so it is cleared once
        // the views are mapped.
        rootLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(view)
        // return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }
}
