/*
 * Base data binding for a layout with one button, plus two public variable slots that callers or
 * subclasses write directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.callbacks2.ResultCallback;
import model.sortfilter.ProductSortOption;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public ResultCallback buttonState;
    public ProductSortOption modifier;
    public AbstractButtonBinding(Object _bindingComponent, View _root, Button actionButton) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no fields for
        // changes.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
}
