/*
 * Abstract binding for a layout with two TextViews in a ConstraintLayout, holding the two strings
 * that subclasses write into them.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView firstView;
    public final ConstraintLayout rootLayout;
    public final TextView secondView;
    public String secondText;
    public String firstText;

    /**
     * Takes the view first and the binding component last, then passes both to the superclass in
     * its own order, with no observed fields.
     */
    public TextPairBinding(View view, TextView firstView, TextView secondView, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.firstView = firstView;
        this.rootLayout = constraintLayout;
        this.secondView = secondView;
    }

    /** The snackbar callers name the root layout its container. */
    public ConstraintLayout getSnackbarContainer() {
        return rootLayout;
    }

    public abstract void setFirstText(String str);

    public abstract void setSecondText(String str);
}
