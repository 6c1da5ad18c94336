/*
 * Header row binding with no variables: setVariable refuses every id, so nothing here writes the
 * title text, and the binding only tracks one invalidation bit and clears it on each pass.
 */
package profilemenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.profile.menu.R;

/**
 * Binding of item_profile_menu_header.
 */
public final class ItemProfileMenuHeaderBinding extends ViewDataBinding {
    public final TextView title;
    public long dirtyFlags;

    /**
     * The title view comes ready from the caller instead of from a view lookup, and dirtyFlags
     * stays 0 until invalidateAll runs.
     */
    public ItemProfileMenuHeaderBinding(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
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

    public static ItemProfileMenuHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates item_profile_menu_header and builds the binding through the
        // library with no binding component, attaching to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_menu_header, root,
                attachToRoot, null);
    }
}
