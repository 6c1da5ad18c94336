/*
 * Binds an advantages row that has no variables: the public constructor maps seven tagged views,
 * hands them to the base class, clears their tags and forces one initial pass, and that pass only
 * clears the dirty flags.
 */
package app.membership.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AdvantagesBasicBinding extends AdvantagesBaseBinding {

    /**
     * Starts with every bit set, so hasPendingBindings() reports a pending change until the constructor's invalidateAll() call
     * replaces the flags with 0x1.
     */
    public long mDirtyFlags = -1L;

    public AdvantagesBasicBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Seven slots, indices 0 to 6, with no includes and no id map, so every view used here
        // must carry a binding tag in the layout.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, null, null));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private AdvantagesBasicBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the image, 5 the title, 4 the
        // description, 1 the icon, 0 the divider, 6 the spacer and 3 the arrow.
        super(bindingComponent, roots[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[0]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[3]
        );
        // Clears the binding tags that mapBindings() used to find each view.
        this.advantageImage.setTag(null);
        this.advantageTitle.setTag(null);
        this.advantageDescription.setTag(null);
        this.advantageIcon.setTag(null);
        this.advantageDivider.setTag(null);
        this.advantageSpacer.setTag(null);
        this.advantageArrow.setTag(null);
        // Links the root views to this binding so a later lookup from a root returns it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
