/*
 * Abstract binding base that keeps a root constraint layout and a title text view for subclasses.
 * The second constructor also stores a secondary text view, and both constructors register zero
 * observable fields with ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public Object dataObject;
    /**
     * Typed as Object, and left null by the three-view constructor.
     */
    public Object secondaryView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public BaseTextBinding(View view, TextView titleView, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public BaseTextBinding(View view, TextView titleView, TextView secondaryView, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.rootLayout = rootLayout;
    }
}
