/*
 * Abstract binding whose only view is a FrameLayout container, received as the view argument; it
 * watches no fields.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public FrameBaseBinding(Object _bindingComponent, View _root, FrameLayout view) {
        super(_bindingComponent, _root, 0);
        this.container = view;
    }
}
