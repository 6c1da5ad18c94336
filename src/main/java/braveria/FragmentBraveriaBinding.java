/*
 * Binds the WebView screen's layout without any variables. The constructor maps the toolbar and
 * the web view into fields by id and registers the binding on its root. After that, the only state
 * a binding pass clears is a dirty flag that invalidateAll sets.
 */
package braveria;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.braveria.R;

/**
 * Binding of fragment_braveria.
 */
public final class FragmentBraveriaBinding extends ViewDataBinding {
    /**
     * Layout ids of views with no expression, each keyed to the slot the constructor casts: 1 for
     * the toolbar and 2 for the web view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.braveria_view, 2);
    }

    public final Toolbar toolbar;
    public final WebView braveriaView;
    public long mDirtyFlags;

    public FragmentBraveriaBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentBraveriaBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.braveriaView = (WebView) bindings[2];
        // Clears the tag that mapBindings read, then stores this binding under the data binding
        // tag so it can be found again from its root.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0L;
        }
    }
}
