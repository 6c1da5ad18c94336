/*
 * Binds an add-address screen that wraps an included address-form binding. The presenter variable
 * drives a group touch listener on the constraint layout. The form's submit callback is callback7,
 * whose provide() calls the presenter's submitAddress(). invalidateAll(), hasPendingBindings(),
 * setLifecycleOwner() and executeBindings() each pass through to the included form, so it is
 * refreshed in the same passes as the outer layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.PostTrueAction;
import app.address.add.AddAddressPresenter;
import be.dralera.my.R;
import app.listener.SupplierCall;
import kotlin.Unit;

public final class FragmentAddBaldrAddressBinding extends ContentBinding implements SupplierCall.Source {
  /**
   * Three slots. setIncludes() below says the view in slot 1 includes the form layout, whose
   * binding lands in slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  public final SupplierCall callback7;
  public long mDirtyFlags;

  static {
    final String[] includes = new String[]{"manage_baldr_address_form"};
    sIncludes.setIncludes(1, includes, new int[]{2}, new int[]{R.layout.manage_baldr_address_form});
  }

  public FragmentAddBaldrAddressBinding(View root, DataBindingComponent bindingComponent) {
    // Slots: 0 the scroll view, 1 the constraint layout and 2 the included form binding.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  // Takes the views mapped once, so they can be handed to the parent constructor
  private FragmentAddBaldrAddressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (ManageBaldrAddressFormBinding) bindings[2]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) this.rootLayout).setTag(null);
    final ViewDataBinding includedBinding = (ManageBaldrAddressFormBinding) this.bindings;
    if (includedBinding != null) {
      // Makes the form a contained binding, so its rebind requests are routed through this
      // binding.
      setContainedBinding(includedBinding);
    }
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Built with this binding as its source; provide() does not look at the 1.
    this.callback7 = new SupplierCall(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (223 == variableId) {
      // Stored into the inherited contentView field; bit 2 makes the next pass rebuild the touch
      // listener.
      this.contentView = (AddAddressPresenter) variable;
      synchronized (this) {
        this.mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(223);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final Unit provide() {
    // Read at call time, so the latest presenter is used; with none set, submitting does nothing.
    AddAddressPresenter viewModel = (AddAddressPresenter) this.contentView;
    if (viewModel != null) {
      viewModel.submitAddress();
    }

    return null;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AddAddressPresenter viewModel = (AddAddressPresenter) this.contentView;

    // 6 is 2 or 4: a new presenter or a full rebind. With no presenter the action is null, and
    // that null is still passed to setGroupTouchListener().
    PostTrueAction __baldrAction = (dirtyFlags & 6L) != 0L && viewModel != null ? new PostTrueAction(viewModel) : null;
    if ((dirtyFlags & 6L) != 0L) {
      ViewBindingsKt.setGroupTouchListener((ConstraintLayout) this.rootLayout, __baldrAction);
    }
    // Only the full rebind hands callback7 to the form, since the callback looks up the presenter
    // itself when it runs. After this, every pass flushes the form's own pending bindings.
    if ((dirtyFlags & 4L) != 0L) {
      ((ManageBaldrAddressFormBinding) this.bindings).setOnSubmit(this.callback7);
    }
    ((ManageBaldrAddressFormBinding) this.bindings).executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // Pending work in the included form counts as pending for this binding too.
    if (((ManageBaldrAddressFormBinding) this.bindings).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 passes both masks in executeBindings(), and the form is invalidated as well, so it fully
      // redraws too.
      this.mDirtyFlags = 4L;
    }
    ((ManageBaldrAddressFormBinding) this.bindings).invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to the form, so the form's LiveData observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    ((ManageBaldrAddressFormBinding) this.bindings).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean versionFieldSet = false;
    switch (localFieldId) {
    default:
      break;
    case 0:
      // Local field 0 carries the included form binding; its fieldId 0 sets bit 1 and is reported
      // as handled.
      final ManageBaldrAddressFormBinding formBinding = (ManageBaldrAddressFormBinding) object;
      versionFieldSet = false;
      switch (fieldId) {
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 1L;
        }
        versionFieldSet = true;
        break;
      default:
        break;
      }
      break;
    }
    return versionFieldSet;
  }
}
