/*
 * Fills a bottom sheet's title, body and action button from the LansaRioDto held in the view
 * model's details LiveData. setViewModel marks bit 0x2, each LiveData emission marks 0x1 through
 * onFieldChange, and invalidateAll() sets 0x4. executeBindings() then reads the current DTO and
 * rewrites all four view properties. Observing keeps working because every binding pass
 * re-registers the current LiveData in slot 0, so replacing the view model moves the observer to
 * the new LiveData.
 */
package app.databinding.dialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.lansario.LansaRioDto;
import app.telvivia.activation.TelviviaBottomSheetViewModel;

import be.dralera.feature.telvivia.R;
import be.dralera.feature.telvivia.databinding.FragmentTelviviaBottomSheetBinding;

public final class LansaRioBindingImpl extends FragmentTelviviaBottomSheetBinding {
  /**
   * Views listed here are located by view id rather than by tag; the close button goes to slot 4
   * of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.telvivia_dialog_close_button, 4);
  }

  /**
   * Bits: 0x1 details LiveData emitted, 0x2 view model replaced, 0x4 full rebind from invalidateAll(). Every
   * view update uses mask 0x7, so any one of them refreshes all four views.
   */
  public long dirtyFlags = -1L;

  public final TextView titleView;

  public LansaRioBindingImpl(View _root, DataBindingComponent bindingComponent) {
    // Five slots: 0 is the root ConstraintLayout, 1 the body text, 2 the title, 3 the action
    // button and 4 the close button.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
  }

  // The bound views are mapped once and handed over here.
  private LansaRioBindingImpl(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, _root, (ImageView) bindings[4], (Button) bindings[3], (TextView) bindings[1]);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    titleView = (TextView) bindings[2];
    titleView.setTag(null);
    actionButton.setTag(null);
    bodyView.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 223, the view model, is accepted; any other id returns false.
    if (223 == variableId) {
      setViewModel((TelviviaBottomSheetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(TelviviaBottomSheetViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(223);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String description = null;
    String buttonText = null;
    boolean buttonEnable = false;
    TelviviaBottomSheetViewModel viewModel = this.viewModel;
    boolean viewModelTelviviaDetailsLiveDataGetValueButtonEnable = false;
    LiveData<LansaRioDto> viewModelTelviviaDetailsLiveData = null;
    String viewModelTelviviaDetailsLiveDataGetValueDescription = null;
    LansaRioDto viewModelTelviviaDetailsLiveDataGetValue = null;
    String viewModelTelviviaDetailsLiveDataGetValueButtonText = null;
    String title = null;
    if ((0x7L & dirtyFlags) != 0) {
      if (viewModel != null) {
        viewModelTelviviaDetailsLiveData = viewModel.getTelviviaDetailsLiveData();
      }
      // Slot 0 is re-registered on every pass, so it always follows the current view model's
      // LiveData, or null when there is no view model.
      updateLiveDataRegistration(0, viewModelTelviviaDetailsLiveData);
      if (viewModelTelviviaDetailsLiveData != null) {
        viewModelTelviviaDetailsLiveDataGetValue = viewModelTelviviaDetailsLiveData.getValue();
      }

      // With no view model or no emitted DTO, every value keeps its default: texts null and the
      // action button disabled.
      if (viewModelTelviviaDetailsLiveDataGetValue != null) {
        viewModelTelviviaDetailsLiveDataGetValueButtonText = viewModelTelviviaDetailsLiveDataGetValue.getButtonText();
        title = viewModelTelviviaDetailsLiveDataGetValue.getTitle();
        viewModelTelviviaDetailsLiveDataGetValueButtonEnable = viewModelTelviviaDetailsLiveDataGetValue.getButtonEnable();
        viewModelTelviviaDetailsLiveDataGetValueDescription = viewModelTelviviaDetailsLiveDataGetValue.getDescription();
      }
      description = viewModelTelviviaDetailsLiveDataGetValueDescription;
      buttonText = viewModelTelviviaDetailsLiveDataGetValueButtonText;
      buttonEnable = viewModelTelviviaDetailsLiveDataGetValueButtonEnable;
    }
    // All four updates share mask 0x7; for example, a DTO emission sets only 0x1, yet the title,
    // button state, button text and body are all rewritten.
    if ((0x7L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(titleView, title);
      actionButton.setEnabled(buttonEnable);
      TextViewBindingAdapter.setText(actionButton, buttonText);
      TextViewBindingAdapter.setText(bodyView, description);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
      // Slot 0 is the details LiveData registered in executeBindings(); other slots report no
      // change.
      return onChangeViewModelTelviviaDetailsLiveData((MutableLiveData<LansaRioDto>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTelviviaDetailsLiveData(
      MutableLiveData<LansaRioDto> observable, int fieldId) {
    // Field id 0 is the LiveData's own value change; setting 0x1 and returning true tells the
    // library to schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
