/*
 * Declares a data-binding class for a bar of three buttons in a ConstraintLayout, plus a
 * view-holder variable. The constructor takes the root view first and the binding component last,
 * tells ViewDataBinding there are no observed fields, and stores each button and the container.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.quavolix.ui.QuavoLixButtonViewHolder;

public abstract class ButtonsBarBinding extends ViewDataBinding {
    public final ConstraintLayout buttonContainer;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public QuavoLixButtonViewHolder viewModel;

    public ButtonsBarBinding(View view, Button button, Button button2, Button button3, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.tertiaryButton = button3;
        this.buttonContainer = constraintLayout;
    }
}
