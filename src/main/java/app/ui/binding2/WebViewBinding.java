package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.cyvavia.CyvaViaViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    public CyvaViaViewModel webModel;

    /**
     * webModel is the only bindable variable declared here and is typed CyvaViaViewModel.
     */
    public abstract void setWebModel(CyvaViaViewModel cyvaViaViewModel);

    public WebViewBinding(Object obj, View view, WebView webView) {
        super(obj, view, 1);
        this.webView = webView;
    }
}
