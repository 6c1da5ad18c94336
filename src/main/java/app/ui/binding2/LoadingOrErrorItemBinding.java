package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name LoadingOrErrorItemBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class LoadingOrErrorItemBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView messageText;

    protected LoadingOrErrorItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button actionButton,
            TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
