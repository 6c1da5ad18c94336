/*
 * Abstract binding base holding two views and an untyped rule object; subclasses cast the views
 * and the rule to their own types.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public Object rule;

    public TwoViewBinding(Object obj, View view, View firstView, View secondView) {
        super(obj, view, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
