/*
 * Abstract binding base whose two constructors store either a ConstraintLayout or a TextView in
 * the same View-typed infoView field; neither constructor registers observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final View infoView;

    public SummaryBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.infoView = constraintLayout;
    }

    public SummaryBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.infoView = textView;
    }
}
