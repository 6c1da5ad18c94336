/*
 * Abstract data-binding holder for a login screen layout. It keeps direct references to its
 * container frame and toolbar, declares no bound variables and observes no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final Toolbar toolbar;

    public ActivityLoginBinding(Object bindingComponent, View rootView, FrameLayout container, Toolbar toolbar) {
        super(bindingComponent, rootView, 0);
        this.container = container;
        this.toolbar = toolbar;
    }
}
