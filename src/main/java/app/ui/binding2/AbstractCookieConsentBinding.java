package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base of CookieConsentBinding: the views it binds and the variables it holds.
 */
public abstract class AbstractCookieConsentBinding extends ViewDataBinding {
    public final Button button;

    public final Button button2;

    protected AbstractCookieConsentBinding(Object bindingComponent, View root, Button button, Button button2) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.button2 = button2;
    }
}
