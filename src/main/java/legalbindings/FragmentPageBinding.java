/*
 * Binds the page fragment's layout, a single WebView, and holds a view model set through variable
 * id 223. Setting the model raises bit 0x1 and invalidateAll sets 0x2. Either one keeps
 * hasPendingBindings true until executeBindings clears the flags, because the layout reads nothing
 * from the model.
 */
package legalbindings;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Binding of fragment_page.
 */
public final class FragmentPageBinding extends ViewDataBinding {
    public final WebView webView;
    protected ViewModelProvider mViewModel;
    public long mDirtyFlags;

    public FragmentPageBinding(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 223 is taken; any other id returns false, so the caller knows the variable was
        // not set.
        if (223 == variableId) {
            setViewModel((ViewModelProvider) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ViewModelProvider viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding hear of id 223 before the rebind is
        // queued.
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public ViewModelProvider getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
