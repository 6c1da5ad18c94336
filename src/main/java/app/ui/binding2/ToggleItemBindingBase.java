/*
 * Abstract data-binding base that keeps the root ConstraintLayout, a TextView and a SwitchCompat
 * as final fields, each set once in the constructor, plus two mutable variables, paymentMethod and
 * cardModel, for subclasses to fill.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.facets.FacetValue;
import app.listener3.PaymentListener;

/**
 * Base of ToggleItemBinding: the views it binds and the variables it holds.
 */
public abstract class ToggleItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout mboundView0;

    public final TextView mboundView1;

    public final SwitchCompat mboundView2;

    public FacetValue paymentMethod;

    public PaymentListener cardModel;

    protected ToggleItemBindingBase(Object bindingComponent, View root, ConstraintLayout mboundView0, TextView mboundView1, SwitchCompat mboundView2) {
        // Passes zero as the local field count, so no observables are tracked for changes.
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
    }
}
