/*
 * Holds the web view activity's app bar, toolbar, title text, close icon and container frame, all
 * taken from the array that mapBindings fills. The layout has no variable or observed field, so
 * setVariable refuses every id and a rebind pass only clears the one dirty bit.
 */
package webviewbindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of activity_ibiza_web_view.
 */
public final class ActivityIbizaWebViewBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final TextView webViewTitle;
    public final ImageView webViewCrossIcon;
    public final FrameLayout container;
    public long mDirtyFlags;

    public ActivityIbizaWebViewBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots, of which indices 1 to 5 are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityIbizaWebViewBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero local field slots, as nothing in the layout is observed.
        super(bindingComponent, root, 0);
        this.appBar = (AppBarLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.webViewTitle = (TextView) bindings[3];
        this.webViewCrossIcon = (ImageView) bindings[4];
        this.container = (FrameLayout) bindings[5];
        // The plain tags of the root and of each mapped view are cleared after the views are taken
        // from the array.
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // The keyed tag lets the root view lead back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the dirty bit so that the first pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // No observed fields exist, so no change ever asks for a rebind.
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
