/*
 * Declares the binding base for the Criteo section row and exposes its check box, so callers need
 * no lookup by id.
 */
package criteo;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_criteo_section binding; the mapper builds CriteoSectionItemBinding.
 */
public abstract class CriteoSectionBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    protected CriteoSectionBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        // Set once here and final, so it is never replaced.
        this.checkBox = checkBox;
    }
}
