/*
 * Holds the receipt preference screen's views in final fields set once by the constructor, and the
 * view model in a protected field that subclasses may set. firstPreferenceBinding and
 * secondPreferenceBinding are the bindings of the two included preference rows, so each row's own
 * views and view model sit behind them rather than here.
 */
package app.receipts.cell;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.receipts.details.DigitalReceiptViewModel;

/**
 * Base of ReceiptPreferenceBinding: the views it binds and the variables it holds.
 */
public abstract class ReceiptPreferenceBindingBase extends ViewDataBinding {
    public final ConstraintLayout layout;

    public final PreferenceBinding firstPreferenceBinding;

    public final PreferenceSecondBinding secondPreferenceBinding;

    public final TextView headerText;

    public final Button button;

    public final FrameLayout buttonContainer;

    public final Toolbar toolbar;

    protected DigitalReceiptViewModel mViewModel;

    protected ReceiptPreferenceBindingBase(Object bindingComponent, View root, ConstraintLayout layout, PreferenceBinding firstPreferenceBinding, PreferenceSecondBinding secondPreferenceBinding, TextView headerText, Button button, FrameLayout buttonContainer, Toolbar toolbar) {
        // Reserves five local observable slots, indexed 0 to 4, for a subclass to register the
        // values it watches.
        super(bindingComponent, root, 5);
        this.layout = layout;
        this.firstPreferenceBinding = firstPreferenceBinding;
        this.secondPreferenceBinding = secondPreferenceBinding;
        this.headerText = headerText;
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DigitalReceiptViewModel viewModel);
}
