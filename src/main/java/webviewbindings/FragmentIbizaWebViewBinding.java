/*
 * Stores the web view fragment's view model for its callers and keeps the dirty-bit bookkeeping:
 * setViewModel marks 0x1, invalidateAll sets 0x2, and each of them requests a rebind that only
 * clears the bits.
 */
package webviewbindings;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.webview3.WebViewViewModel;
import databinding.WebViewBinding;

/**
 * Binding of fragment_ibiza_web_view. Callers reach it through WebViewBinding.
 */
public final class FragmentIbizaWebViewBinding extends WebViewBinding {
    public long mDirtyFlags;

    public FragmentIbizaWebViewBinding(Object bindingComponent, View root, WebView webView) {
        // Zero local field slots, and the web view is handed to the base class.
        super(bindingComponent, root, 0, webView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 223 is handled and cast to WebViewViewModel, and any other id returns false.
        if (223 == variableId) {
            setViewModel((WebViewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WebViewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 223, the same id that setVariable handles, before the rebind is
        // scheduled.
        notifyPropertyChanged(223);
        super.requestRebind();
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
