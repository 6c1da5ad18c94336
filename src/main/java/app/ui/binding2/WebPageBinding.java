/*
 * Abstract binding exposing a button and a WebView, bound to a FastDeliveryStatusViewModel through
 * setViewModel, with 0 local fields, so the base observes nothing itself.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.fastdelivery.FastDeliveryStatusViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
    public final Button button;

    public final WebView webView;

    /**
     * Null until assigned; setViewModel is its abstract writer.
     */
    public FastDeliveryStatusViewModel viewModel;

    public WebPageBinding(Object _bindingComponent, View _root, Button button, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.webView = webView;
    }

    public abstract void setViewModel(FastDeliveryStatusViewModel model);
}
