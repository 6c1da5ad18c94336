/*
 * Binds the donate-to-charity bottom sheet to a DonateToCharityViewModel. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and pushes the donation name into the message text, and the donation item and view
 * model into the included donation layout. Close-button clicks go through a ClickDispatcher to the
 * view model's dismiss event. The included layout shares the lifecycle owner, invalidation,
 * pending state and binding pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.charity2.CharityDetailsDonationSection;
import kotlin.Unit;
import app.ui.actions.ClickDispatcher;
import be.dralera.feature.ibiza.offers_overview.R;
import donation.DonateToCharityViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FragmentDonateToCharityBottomSheetBindingImpl extends DonationBaseBinding implements ClickDispatcher.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray viewsWithIds;
  /**
   * Bit 1 means the donation-state LiveData changed, 2 that local field 1 changed, 4 that a new
   * view model was set, and 8 the initial pass. The value starts all-ones, but the constructor's
   * invalidateAll replaces it with 8 before any binding runs.
   */
  public long mDirtyFlags = -1;
  public final ClickDispatcher clickDispatcher;

  static {
    includes.setIncludes(0, new String[]{"layout_donation"}, new int[]{3}, new int[]{R.layout.layout_donation});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title, 4);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeVm(fieldId);
      case 1:
        // Only fieldId 0, the id used for whole-value changes, sets bit 2; other property ids are
        // ignored.
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 2;
        }
        return true;
      default:
        return false;
    }
  }

  /**
   * Handles local field 0, the donation-state LiveData registered in executeBindings, by setting
   * bit 1 so the next pass rereads its value.
   */
  public final boolean onChangeVm(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  public FragmentDonateToCharityBottomSheetBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    // Five view slots: root 0, message 1, close button 2, included layout 3, title 4. The include
    // entry places layout_donation at slot 3 inside the root.
    this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 5, includes, viewsWithIds));
  }

  private FragmentDonateToCharityBottomSheetBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] objects) {
    super(_bindingComponent, _root, (ImageButton) objects[2], (TextView) objects[1], (DonationActionsBinding) objects[3]);
    TextView title = (TextView) objects[4];
    this.closeButton.setTag(null);
    this.messageText.setTag(null);
    if (this.donationLayout != null) {
      setContainedBinding(this.donationLayout);
    }
    ConstraintLayout layout = (ConstraintLayout) objects[0];
    layout.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.clickDispatcher = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps LiveData observation in the included layout tied to the same lifecycle as
    // this binding.
    this.donationLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 223 is the view-model variable id. Any other id returns false and changes nothing, and a
    // value of the wrong type fails the cast.
    if ((223 != variableId)) {
      variableSet = false;
    } else {
      setViewModel((DonateToCharityViewModel) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(DonateToCharityViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 4;
    }
    notifyPropertyChanged(223);
    requestRebind();
  }

  @Override
  public final void onItemClicked(View view, int index) {
    DonateToCharityViewModel vm = this.viewModel;
    // A click with no view model bound is dropped; otherwise setting Unit on the dismiss source is
    // the event itself.
    if (vm != null) {
      vm.getDismissEventSource().setValue(Unit.INSTANCE);
    }
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
    // next pass instead of being lost.
    synchronized (this) {
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    CharityDetailsDonationSection item = null;
    LiveData<CharityDetailsDonationSection> value = null;
    DonateToCharityViewModel vm = this.viewModel;
    String message = null;
    // 13 is 1|4|8: the donation state is reread after a LiveData change, a new view model or the
    // initial pass.
    long flags2 = flags & 13;
    if (flags2 != 0) {
      if (vm != null) {
        value = vm.getDonationStateSource();
      }
      // Re-points local field 0 at the current LiveData, or drops it when null, so its later
      // emissions reach onChangeVm.
      updateLiveDataRegistration(0, value);
      if (value != null) {
        item = value.getValue();
      }
      if (item != null) {
        message = item.getDonationInfo().getName();
      }
    }
    // The click listener is attached on the initial pass only.
    if ((flags & 8) != 0) {
      this.closeButton.setOnClickListener(this.clickDispatcher);
    }
    if (flags2 != 0) {
      TextViewBindingAdapter.setText(this.messageText, message);
      this.donationLayout.setDonationModel(item);
    }
    // 12 is 4|8, so a bare LiveData change leaves the action model as is; for example, flags 1
    // gives 1 & 12 = 0.
    if ((flags & 12) != 0) {
      this.donationLayout.setActionModel(vm);
    }
    executeBindingsOn(this.donationLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.donationLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so pending bits collapse into bit 8, which passes every mask in
      // executeBindings.
      this.mDirtyFlags = 8;
    }
    this.donationLayout.invalidateAll();
    requestRebind();
  }
}
