/*
 * Abstract binding for two text views bound to a click listener, an observable Boolean and a
 * section title; only the first two of these have abstract setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cart.rows.ExpandableSectionTitle;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public View.OnClickListener clickListener;

    public ObservableField<Boolean> observableVisible;

    public ExpandableSectionTitle sectionTitle;

    public TwoTextBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText) {
        // One local field slot is reserved; observableVisible is the only ObservableField declared
        // here.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setObservableVisible(ObservableField<Boolean> observableVisible);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
