/*
 * Abstract data binding base that holds a nested address form binding, a button and a constraint
 * layout. It also keeps an enabled flag and a ManageAddressViewModel for subclasses to bind, and
 * they must implement setIsEnabled.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import address.manage.ManageAddressViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public final ManageAddressFormBinding headerLayout;

  public final Button button;

  public final ConstraintLayout containerLayout;

  public Boolean mIsEnabled;

  public ManageAddressViewModel mViewModel;

  public ActionButtonBinding(Object _bindingComponent, View _root,
      ManageAddressFormBinding headerLayout, Button button, ConstraintLayout containerLayout) {
    // The 1 is the local field count, so one slot is reserved for a field that a subclass
    // observes.
    super(_bindingComponent, _root, 1);
    this.headerLayout = headerLayout;
    this.button = button;
    this.containerLayout = containerLayout;
  }

  public abstract void setIsEnabled(Boolean isEnabled);
}
