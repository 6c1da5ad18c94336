/*
 * Binds a settings screen's list layout. A title text shows the page URL LiveData from the sort
 * model, and a RecyclerView takes the list model as its adapter and the layout-manager variable as
 * its item decoration. Setters and the LiveData observer each OR their own bit into mDirtyFlags
 * and request a rebind. executeBindings() then takes and clears those bits under the lock and
 * redoes only the sections they select. The title click listener is attached once, on a full
 * rebind, and counts taps on the sort model until a canary-mode alert opens.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.my.R;
import callback.ClickHandler;
import app.navigation16.ErrorDialogPresenter;
import app.settings.ObserveSettingsAction;
import app.navigation16.DefaultDismissHandler;
import app.settings.SettingsAndPrivacyViewModel;
import app.settings.SettingsMenuAdapter;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit layout: 1 page URL LiveData changed, 2 new layout manager, 4 new sort model, 8 new list
 * model, 0x10 full rebind from invalidateAll().
 */
public final class AdapterListBinding extends AbstractListingBinding implements ClickHandler.Listener {
  /**
   * Maps the ids of views that have no binding expression to their slots in the array from
   * mapBindings(): the app bar at 3 and the toolbar at 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ClickHandler onClickListener;
  /**
   * Holds the decoration applied in the last pass, so the next pass can hand
   * replaceItemDecorations() both the old one and the new one.
   */
  public RecyclerView.ItemDecoration recyclerAdapter;
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  public AdapterListBinding(View root, DataBindingComponent bindingComponent) {
    // The five slots are 0 container, 1 recycler list, 2 title text, 3 app bar and 4 toolbar, and
    // the casts in the private constructor depend on this order.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Takes the views mapped once, so they can be handed to the parent constructor
  private AdapterListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[1],
        (Toolbar) bindings[4], (TextView) bindings[2]);
    final AppBarLayout appBar = (AppBarLayout) bindings[3];
    // All bits set; invalidateAll() below then replaces the value with 0x10.
    this.mDirtyFlags = -1L;
    // Clears the tags that mapBindings() used to find these views.
    this.container.setTag(null);
    this.recyclerList.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view under the data-binding tag, so it can be looked up from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.onClickListener = new ClickHandler(this, 1);
    // Schedules the first full pass, which is also the only pass that attaches the title click
    // listener.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags in one locked step means a change arriving during this pass
    // sets a fresh bit and gets its own pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    RecyclerView.ItemDecoration layoutManager = this.mLayoutManager;
    SettingsAndPrivacyViewModel sortModel = this.mSortModel;
    SettingsMenuAdapter listModel = this.mListModel;
    String pageUrlLiveData = null;
    // 0x15 is 1, 4 and 0x10: the LiveData changed, a new sort model arrived, or a full rebind. For
    // example, setSortModel() sets 4, and 4 & 0x15 is nonzero, so the URL is read again.
    if ((dirtyFlags & 0x15L) != 0L) {
      LiveData pageUrl = null;
      if (sortModel != null) {
        pageUrl = sortModel.getPageUrlLiveData();
      }
      // Observes the LiveData under local field id 0, which onFieldChange() maps back to bit 1. A
      // null sort model passes null here, which drops any earlier registration so the old LiveData
      // stops causing rebinds.
      updateLiveDataRegistration(0, pageUrl);

      if (pageUrl != null) {
        pageUrlLiveData = (String) pageUrl.getValue();
      }
    }
    // 0x18 is 8 or 0x10: a new list model or a full rebind.
    if ((dirtyFlags & 0x18L) != 0L) {
      this.recyclerList.setAdapter(listModel);
    }
    // 0x12 is 2 or 0x10. This must run before the field is overwritten below, or the old and new
    // decorations passed here would be the same object.
    if ((dirtyFlags & 0x12L) != 0L) {
      ViewBindingsKt.replaceItemDecorations(this.recyclerList, this.recyclerAdapter, layoutManager);
    }
    if ((dirtyFlags & 0x15L) != 0L) {
      // Uses the same mask as the read above, so the title is only set after pageUrlLiveData has
      // been recomputed; in other passes it is still null and must not reach the view.
      TextViewBindingAdapter.setText(this.titleText, pageUrlLiveData);
    }
    // The listener reads mSortModel at tap time, so a new sort model needs no re-attach.
    if ((dirtyFlags & 0x10L) != 0L) {
      titleText.setOnClickListener(this.onClickListener);
    }
    if ((dirtyFlags & 0x12L) != 0L) {
      this.recyclerAdapter = layoutManager;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings().
      this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean variableSet = true;
    switch (localFieldId) {
    default:
      variableSet = false;
      break;
    case 0:
      final MutableLiveData liveData = (MutableLiveData) object;
      variableSet = false;
      switch (fieldId) {
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 1L;
        }
        variableSet = true;
        break;
      default:
        break;
      }
      break;
    }
    return variableSet;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Each known id is routed to its setter. The casts throw ClassCastException for a value of the
    // wrong type, and unknown ids return false.
    if (32 == variableId) {
      setLayoutManager((RecyclerView.ItemDecoration) variable);
    } else if (223 == variableId) {
      setSortModel((SettingsAndPrivacyViewModel) variable);
    } else if (2 == variableId) {
      setListModel((SettingsMenuAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setListModel(final SettingsMenuAdapter listModel) {
    // The field is set before the bit, so the pass started by requestRebind() reads the new
    // adapter.
    this.mListModel = listModel;
    synchronized (this) {
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void setLayoutManager(final RecyclerView.ItemDecoration layoutManager) {
    this.mLayoutManager = layoutManager;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }

  @Override
  public final void setSortModel(final SettingsAndPrivacyViewModel sortModel) {
    this.mSortModel = sortModel;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(223);
    requestRebind();
  }

  @Override
  public final void onClick(final View view, final int targetId) {
    // With no sort model set, a tap does nothing.
    final SettingsAndPrivacyViewModel vm = this.mSortModel;
    if (vm != null) {
      int attempts = vm.getLoadAttempts();
      // Taps on the title are counted; past the threshold the canary mode dialog opens and the count restarts
      if (attempts >= 8) {
        // Trace: the count starts at 0 and taps one to eight raise it to 8, so the ninth tap shows
        // the alert and resets the count to 0. The message and confirm button are picked by
        // isCanaryModeEnabled().
        vm.getAlertMessageNavigator().showAlert(
            R.string.settings_and_privacy_screen_alert_canary_mode_title,
            vm.isCanaryModeEnabled() ? R.string.settings_and_privacy_screen_alert_canary_mode_disable_message
                : R.string.settings_and_privacy_screen_alert_canary_mode_enable_message,
            vm.isCanaryModeEnabled() ? R.string.settings_and_privacy_screen_alert_canary_mode_disable_button
                : R.string.settings_and_privacy_screen_alert_canary_mode_enable_button,
            R.string.settings_and_privacy_screen_alert_canary_mode_cancel_button, new ObserveSettingsAction(vm), DefaultDismissHandler.INSTANCE,
            new ObserveSettingsAction(vm), true);
        vm.setLoadAttempts(0);
      } else {
        attempts++;
        vm.setLoadAttempts(attempts);
      }
    }
  }
}
