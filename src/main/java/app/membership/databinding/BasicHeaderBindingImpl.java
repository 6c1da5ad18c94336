/*
 * Implements the basic header binding for a layout that maps its bindings from an array of root
 * views rather than a single root. It has no variables or observed fields: setVariable returns
 * true for any id, onFieldChange returns false, and executeBindings only clears the flags that
 * hasPendingBindings reports.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BasicHeaderBindingImpl extends BasicHeaderBindingBase {

    /**
     * All bits stay set until invalidateAll() replaces them with 0x1.
     */
    public long dirtyFlags = -1;

    public BasicHeaderBindingImpl(DataBindingComponent bindingComponent, View[] objects) {
        // Seven slots, with no included layouts and no id map.
        this(bindingComponent, objects, ViewDataBinding.mapBindings(
                bindingComponent, objects, 7, null, null));
    }

    private BasicHeaderBindingImpl(DataBindingComponent bindingComponent, View[] objects, Object[] bindings) {
        // objects[0] becomes the root, and each slot is cast to the type the base constructor
        // expects in that position.
        super(
                bindingComponent,
                objects[0],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (View) bindings[0],
                (View) bindings[6],
                (ImageView) bindings[3]);
        logo.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        image.setTag(null);
        topDivider.setTag(null);
        bottomDivider.setTag(null);
        checkIcon.setTag(null);
        // Tags the root views with this binding so it can be found from them.
        setRootTag(objects);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object bindingComponent, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply; clearing the flags makes hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // Asks the library to schedule a pass that runs executeBindings.
        requestRebind();
    }
}
