/*
 * Binds a consent screen's checkbox to the view model's isProcessing LiveData in both directions.
 * Reading goes through executeBindings(), which registers the LiveData in slot 0 and sets the
 * checkbox from its value. Writing goes through checkedListener, which is attached to the checkbox
 * only on a full rebind. setViewModel, LiveData emissions and invalidateAll() each set their own
 * dirty bit before a rebind runs.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import consent.ConsentViewModel;

import be.dralera.my.R;

public final class AccountSettingsBindingImpl extends AccountSettingsBinding {
  /**
   * Maps view ids to binding slots 2 to 10 for views found by id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.constraint_root, 5);
    sViewsWithIds.put(R.id.text_title, 6);
    sViewsWithIds.put(R.id.checkBox_title, 7);
    sViewsWithIds.put(R.id.checkBox_text, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.save_button, 10);
  }

  /**
   * Bits: 1 isProcessing emitted, 2 view model replaced, 4 full rebind set by invalidateAll().
   */
  public long dirtyFlags;

  /**
   * Inverse listener handed to the checkbox; it is reattached only when bit 4 is set in
   * executeBindings().
   */
  public CheckedListener checkedListener;

  public AccountSettingsBindingImpl(Object bindingComponent, View root, CheckBox checkBox, ConstraintLayout constraintRoot, Button saveButton, Toolbar toolbar) {
    super(bindingComponent, root, checkBox, constraintRoot, saveButton, toolbar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 217 is the view model id; other ids return false.
    if (217 == variableId) {
      this.setViewModel((ConsentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ConsentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(217);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are taken and cleared under the lock, so bits set during this pass wait for the next
    // one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    MutableLiveData<Boolean> isProcessing = null;
    ConsentViewModel viewModel = this.viewModel;
    boolean validation = false;

    if ((dirtyFlags & 7L) != 0L) {
      if (viewModel != null) {
        isProcessing = viewModel.isProcessing;
      }
      // Registering on every pass keeps slot 0 on the current view model's LiveData.
      updateLiveDataRegistration(0, isProcessing);
      Boolean v = isProcessing != null ? isProcessing.getValue() : null;
      // safeUnbox turns a null value, or a missing view model, into false, so the checkbox is then
      // unchecked.
      validation = ViewDataBinding.safeUnbox(v);
    }

    if ((dirtyFlags & 7L) != 0L) {
      // Any of bits 1, 2 or 4 updates the check state; for example, an emission of true sets bit 1
      // and checks the box without touching the listeners.
      ViewBindingsKt.setCheckedImmediately(this.checkBox, validation);
    }

    if ((dirtyFlags & 4L) != 0L) {
      // The listeners depend on no variable, so only invalidateAll()'s bit 4 reattaches them.
      CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int id, Object object, int fieldId) {
    // Only slot 0 reports changes; other ids return false without calling the handler.
    return id == 0 && onChangeViewModelIsProcessing((MutableLiveData<Boolean>) object, fieldId);
  }

  private boolean onChangeViewModelIsProcessing(MutableLiveData<Boolean> observable, int fieldId) {
    // Field id 0 means the LiveData value itself changed.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
