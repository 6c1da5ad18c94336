/*
 * Abstract binding wrapping a ConstraintLayout and a nested child binding, with one presenter
 * variable that starts null and has no setter declared here.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.address.add.AddAddressPresenter;

public abstract class StatusContainerBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public final ManageAddressFormBinding statusBinding;

    public AddAddressPresenter statusModel;

    public StatusContainerBinding(Object _bindingComponent, View _root,
        ConstraintLayout root, ManageAddressFormBinding statusBinding) {
        // Reserves one observed local field in the base binding.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.statusBinding = statusBinding;
    }

}
