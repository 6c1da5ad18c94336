/*
 * Base data binding for an email row with a title, an action button and a remove button, plus one
 * EmailViewModel set through an abstract setter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import emailverification.EmailViewModel;

public abstract class AbstractViewModelBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageButton removeButton;
    public final TextView titleText;
    public EmailViewModel viewModel;
    public AbstractViewModelBinding(Object _bindingComponent, View _root, Button actionButton, TextView titleText, ImageButton removeButton) {
        // Zero observable local fields; the view model is held as a plain field.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.removeButton = removeButton;
    }
    public abstract void setViewModel(EmailViewModel viewModel);
}
