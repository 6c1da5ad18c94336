/*
 * Abstract data binding base for a screen that holds one WebView. Subclasses store its view model
 * through setViewModel, and getViewModel reads it back.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.webview3.WebViewViewModel;

/**
 * Base of the fragment_ibiza_web_view binding; the mapper builds FragmentIbizaWebViewBinding.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;
    /**
     * Null until a subclass's setViewModel stores a view model here; the getter returns it
     * unchanged.
     */
    protected WebViewViewModel mViewModel;

    protected WebViewBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(WebViewViewModel viewModel);

    public WebViewViewModel getViewModel() {
        return mViewModel;
    }
}
