/*
 * Abstract data binding base that holds a title TextView and a LinearLayout container for
 * subclasses; it takes the binding component last and reserves no observable slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitledLinearBinding extends ViewDataBinding{
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout container;

    public TitledLinearBinding(View rootView, LinearLayout container, TextView title, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.title = title;
        this.container = container;


    }
}
