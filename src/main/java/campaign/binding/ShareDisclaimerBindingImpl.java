/*
 * Binds a StepViewModel to the share disclaimer layout. setViewModel and changes to the model's
 * submitting LiveData set dirty bits and request a rebind. executeBindings then re-registers that
 * LiveData as local field 0, enables the share button from its value, and installs a debounced
 * click action that calls onPrevious. Taps on the body label go through ClickHandler to onClick,
 * which calls onNext. Bit 0x1 marks a submitting change, 0x2 a new view model and 0x4 a full
 * rebind.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding2.ViewBindingsKt;
import app.viewmodel.StepViewModel;

import be.dralera.feature.campaign.details.R;

import callback.ClickHandler;
import kotlin.jvm.functions.Function0;

public final class ShareDisclaimerBindingImpl extends ShareDisclaimerBinding implements ClickHandler.Listener {

  /**
   * Maps the body label's id to slot 3 of the four-slot array that mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.digitalsaving_share_disclaimer_body_label, 3);
  }

  // created on first bind and reused for the share button
  public ShareClickAction viewModelOnNextAndroidUtilFunction0ActivityKtShowShareDialogActivity;
  /**
   * invalidateAll() in the constructor overwrites this, so the first pass sees only 0x4.
   */
  public long mDirtyFlags = -1L;
  public final ClickHandler disclaimerClickListener;

  public ShareDisclaimerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Slots: 0 is the root ConstraintLayout, 1 the share button, 2 the label kept as
    // disclaimerBodyLabel, 3 the label found by id.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ShareDisclaimerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(root
    , (Button) bindings[1]
    , (TextView) bindings[2]
    , bindingComponent
    );
    // bound by id only, not kept as a field
    TextView bodyLabel = (TextView) bindings[3];
    // Tags are cleared after mapping; the root then carries this binding under the dataBinding tag
    // so the binding can be found from the view.
    this.disclaimerBodyLabel.setTag(null);
    this.shareButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source id 1 is passed back to onClick, which ignores it because this is the only
    // ClickHandler.
    this.disclaimerClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the submitting LiveData registered in executeBindings; no other id is
    // observed.
    switch (localFieldId) {
      case 0 :
        return onChangeVmSubmitting((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSubmitting(MutableLiveData<Boolean> VmSubmitting, int fieldId) {
    // fieldId 0 stands for a change of the whole value, and only that sets bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // 223 is this binding's id for the viewModel variable; any other id leaves the binding
      // unchanged and returns false.
      if (223 == variableId) {
        setViewModel((StepViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(StepViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 223 are notified first; the rebind is only scheduled and runs later,
    // not inside this call.
    notifyPropertyChanged(223);
    requestRebind();
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    // The field is read once into a local, and a tap with no view model does nothing.
    StepViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onNext();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set by a change during the bind are kept for the
    // next pass instead of lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StepViewModel viewModel = this.viewModel;
    LiveData<Boolean> viewModelSubmitting = null;
    ShareClickAction shareClickAction = null;
    Boolean vmSubmitting = null;
    boolean vmSubmittingViewModelSubmittingJavaLangObjectNullBooleanVmSubmitting = false;

    // 0x7 matches any of the three bits, since the enabled state depends on both the view model
    // and its LiveData.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          viewModelSubmitting = viewModel.getSubmitting();
        }

        // Re-registering on each pass moves the observer to the current view model's LiveData;
        // passing null when there is no view model drops the old registration.
        updateLiveDataRegistration(0, viewModelSubmitting);

        if (viewModelSubmitting != null) {
          vmSubmitting = viewModelSubmitting.getValue();
        }

        // A null value unboxes to false, so the share button stays disabled until submitting holds
        // true.
        vmSubmittingViewModelSubmittingJavaLangObjectNullBooleanVmSubmitting = ViewDataBinding.safeUnbox(vmSubmitting);

        // Example: setViewModel(vm) leaves 0x2, which passes both 0x7 and 0x6, so the button state
        // and click action are refreshed. A submitting change alone leaves 0x1, which fails 0x6
        // and keeps the existing click action.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
          // One ShareClickAction is reused and only its view model is swapped; with no view model
          // the local stays null.
          shareClickAction = this.viewModelOnNextAndroidUtilFunction0ActivityKtShowShareDialogActivity;
          if (shareClickAction == null) {
            shareClickAction = new ShareClickAction();
            this.viewModelOnNextAndroidUtilFunction0ActivityKtShowShareDialogActivity = shareClickAction;
          }
          shareClickAction.value = viewModel;
        }
    }
    // The body label listener never changes, so it is set only on the full pass that invalidateAll
    // requests.
    if ((dirtyFlags & 0x4L) != 0) {
      this.disclaimerBodyLabel.setOnClickListener(this.disclaimerClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.shareButton.setEnabled(vmSubmittingViewModelSubmittingJavaLangObjectNullBooleanVmSubmitting);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingsKt.setDebouncedClickListener(this.shareButton, shareClickAction);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Kotlin function the debounced listener invokes. Its value is assigned under mask 0x6 with a
   * non-null view model in the same pass that hands it to the share button.
   */
  public static final class ShareClickAction implements Function0 {
    public StepViewModel value;

    @Override
    public final Object invoke() {
      // The share button steps back through onPrevious, while the body label's ClickHandler path
      // calls onNext.
      this.value.onPrevious();
      return null;
    }
  }
}
