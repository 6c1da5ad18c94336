package app.ui.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CardViewBinding: the views it binds and the variables it holds.
 */
public abstract class CardViewBindingBase extends ViewDataBinding {
    public final CardView cardView;

    protected CardViewBindingBase(Object bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
    }
}
