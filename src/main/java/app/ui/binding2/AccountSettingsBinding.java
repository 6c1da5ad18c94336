/*
 * Stores a checkbox, a root constraint layout, a save button and a toolbar, plus a
 * ConsentViewModel variable whose setter each subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import consent.ConsentViewModel;

/**
 * Base of AccountSettingsBindingImpl: the views it binds and the variables it holds.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public final ConstraintLayout constraintRoot;

    public final Button saveButton;

    public final Toolbar toolbar;

    public ConsentViewModel viewModel;

    protected AccountSettingsBinding(Object bindingComponent, View root, CheckBox checkBox, ConstraintLayout constraintRoot, Button saveButton, Toolbar toolbar) {
        // Reserves one observable-field slot, unlike the sibling bases that pass 0, so a subclass
        // can register one observed field for change callbacks.
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
        this.constraintRoot = constraintRoot;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ConsentViewModel viewModel);
}
