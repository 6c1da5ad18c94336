/*
 * Abstract binding that holds two dropdowns and an apply button from its layout, plus three
 * variables for subclasses to bind. The zero passed to the parent means it observes no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.manageaddress.ManageAddressSdkViewModel;
import app.state3.UiInteractionHolder;
import be.dralera.core.view.Dropdown;

public abstract class BaldrAddressFormAddOrEditFlowBinding extends ViewDataBinding {
    public final Dropdown dropdownStart;

    public final Button applyButton;

    public final Dropdown dropdownEnd;

    public ManageAddressSdkViewModel selectedOption;

    /**
     * Unlike selectedOption and anchorView, this variable has no abstract setter declared here.
     */
    public UiInteractionHolder sortOption;

    public View anchorView;

    public BaldrAddressFormAddOrEditFlowBinding(Object _bindingComponent, View _root, Dropdown dropdownStart,
        Button applyButton, Dropdown dropdownEnd) {
        super(_bindingComponent, _root, 0);
        this.dropdownStart = dropdownStart;
        this.applyButton = applyButton;
        this.dropdownEnd = dropdownEnd;
    }

    public abstract void setSelectedOption(ManageAddressSdkViewModel selectedOption);

    public abstract void setAnchorView(View anchorView);

}
