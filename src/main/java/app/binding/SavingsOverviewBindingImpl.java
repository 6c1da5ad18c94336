/*
 * Drives the savings overview screen from a SavingsViewModel. Eleven LiveData fields on the model
 * are observed in slots 0 to 10, and each change sets one bit in mDirtyFlags through
 * onFieldChange. executeBindings takes and clears those bits under the lock and re-reads only the
 * LiveData whose masks are hit. It then writes visibility, error content and click listeners to
 * the views and to the included error screen binding. Most content views show only while showError
 * is false, so a showError change re-evaluates nearly every view. Clicks on the two filter radios
 * and the action button return through onClick, which calls the view model at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.feature.ibiza.savings.R;
import be.dralera.tools.donut.Donut;

import app.ui.binding2.ViewBindingsKt;

import app.binding2.ErrorScreenBinding;

import kotlin.jvm.functions.Function0;

import listeners.ClickListener;

import app.receipts2.AccountTransaction;
import app.receipts2.DigitalReceipt;

import savings3.OrderTransaction;
import savings3.SavingsData;

import kotlin.Unit;

import app.savings.ui.SavingsSwitcherViewModel;
import app.savings.ui.SavingsViewModel;

public final class SavingsOverviewBindingImpl extends SavingsOverviewBinding implements ClickListener.ClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Container slot 1 holds one include, the error form layout, whose binding lands at slot 14 of
    // the bindings array.
    sIncludes.setIncludes(1,
        new String[]{"include_form_error"},
        new int[]{14},
        new int[]{R.layout.include_form_error});
    sViewsWithIds = new SparseIntArray();
    // The app bar and toolbar are found by id at slots 15 and 16; only slot 16, the toolbar, is
    // passed to the superclass.
    sViewsWithIds.put(R.id.app_bar, 15);
    sViewsWithIds.put(R.id.toolbar, 16);
  }

  /**
   * The included error screen's binding. Its visibility, item and retry action come from the view
   * model. It is also invalidated, checked for pending work and given the lifecycle owner together
   * with this binding.
   */
  public final ErrorScreenBinding mboundView01;

  public final ClickListener mCallback10;

  public final ClickListener mCallback11;

  public final ClickListener mCallback12;

  /**
   * Bit 1<<n marks a change in observed slot n, from 0x1 for savings data to 0x400 for title
   * visibility. Bit 0x800 marks a new view model and 0x1000 a full refresh. Higher bits are set
   * only on the local copy inside executeBindings. The -1 start value is replaced with 0x1000 by
   * invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public SavingsOverviewBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Seventeen slots: 0 is the scroll root, 1 the inner container, 2 to 13 the bound views, 14
    // the included error binding, and 15 and 16 come from sViewsWithIds.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private SavingsOverviewBindingImpl(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[5], (RadioButton) bindings[4], (RadioButton) bindings[3], (TextView) bindings[9], (Donut) bindings[7], (RecyclerView) bindings[11], (RadioGroup) bindings[2], (TextView) bindings[10], (Toolbar) bindings[16], (Button) bindings[12], (TextView) bindings[8]);

    amountLabel.setTag(null);

    lastMonthsLabel.setTag(null);

    savingsAmountText.setTag(null);

    lastMonthsRadio.setTag(null);

    lastPurchaseRadio.setTag(null);

    lastPurchaseLabel.setTag(null);

    ((NestedScrollView) bindings[0]).setTag(null);

    ((ConstraintLayout) bindings[1]).setTag(null);

    mboundView01 = (ErrorScreenBinding) bindings[14];

    if (mboundView01 != null) {
      setContainedBinding(mboundView01);
    }

    donutProgress.setTag(null);

    savingsList.setTag(null);

    filterGroup.setTag(null);

    footerText.setTag(null);

    actionButton.setTag(null);

    titleText.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // Each listener gets this binding as handler and an id. onClick handles 1 from the last
    // purchase radio, 2 from the last months radio and 3 from the action button, matching where
    // executeBindings attaches them.
    mCallback12 = new ClickListener(this, 2);

    mCallback10 = new ClickListener(this, 1);

    mCallback11 = new ClickListener(this, 3);

    // Sets the full-refresh bit, so the first executeBindings writes every view and attaches the
    // click listeners.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the same owner to the included error screen, so its own LiveData bindings follow this
    // screen's lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 223 is the only variable id handled, the same id setViewModel announces; other ids return
    // false.
    if (223 == variableId) {
      setViewModel((SavingsViewModel) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SavingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x800 is in every mask of executeBindings, so a new view model re-reads and re-registers
      // all eleven LiveData fields.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(223);
    super.requestRebind();
  }

  /**
   * Like each onChange handler below, this reacts only to field id 0. It sets its slot's bit and
   * returns true, which makes the base class request a rebind; any other field id returns false.
   */
  public final boolean onChangeViewModelAmountLabelVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelLastMonthsLabelVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelShowError(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelSavingsAmountVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelLastPurchaseLabelVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelActionButtonVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelError(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelSavingsData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelFilterVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelFooterVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
    // slot n maps to bit 1<<n. Slot 10, title visibility, is handled inline.
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSavingsData(fieldId);
      case 1 :
        return onChangeViewModelFooterVisible(fieldId);
      case 2 :
        return onChangeViewModelSavingsAmountVisible(fieldId);
      case 3 :
        return onChangeViewModelLastPurchaseLabelVisible(fieldId);
      case 4 :
        return onChangeViewModelActionButtonVisible(fieldId);
      case 5 :
        return onChangeViewModelAmountLabelVisible(fieldId);
      case 6 :
        return onChangeViewModelError(fieldId);
      case 7 :
        return onChangeViewModelLastMonthsLabelVisible(fieldId);
      case 8 :
        return onChangeViewModelFilterVisible(fieldId);
      case 9 :
        return onChangeViewModelShowError(fieldId);
      case 10 :
        // titleVisible changed
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x400L;
            changed = true;
          }
        }
        return changed;
      default :
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Bits are copied and cleared under the lock, so changes arriving during this pass set fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SavingsSwitcherViewModel viewModel = mViewModel;
    Boolean missingValue = null;
    MutableLiveData<Boolean> viewModelShowError = null;
    boolean footerVisible;
    boolean savingsAmountVisible;
    boolean lastPurchaseLabelVisible;
    boolean actionButtonVisible;
    boolean amountLabelVisible;
    boolean lastMonthsLabelVisible;
    boolean notShowingError;
    boolean filterVisible;
    boolean titleVisible;
    ErrorItem errorValue;
    SavingsData savingsDataValue;
    Boolean showErrorValue;
    int errorVisibility;
    boolean hasSavingsData;
    int donutVisibility;
    Function0<Unit> retryAction;
    LiveData viewModelSavingsData;
    // 0x1fff covers every input bit. When none is set, the else branch fills placeholders only.
    if ((0x1fffL & dirtyFlags) != 0L) {
      // Mask 0x1801 is the savings data slot, a new view model or a full refresh. Present data
      // gives the donut 0 (View.VISIBLE); null data gives 4 (View.INVISIBLE).
      long savingsDataDirty = dirtyFlags & 0x1801L;
      if (savingsDataDirty != 0L) {
        if (viewModel != null) {
          viewModelSavingsData = viewModel.savingsData;
        } else {
          viewModelSavingsData = null;
        }
        // Ties slot 0 to this LiveData, so its later changes reach onFieldChange as local field 0.
        updateLiveDataRegistration(0, viewModelSavingsData);
        if (viewModelSavingsData != null) {
          savingsDataValue = (SavingsData) viewModelSavingsData.getValue();
        } else {
          savingsDataValue = null;
        }
        if (savingsDataValue != null) {
          hasSavingsData = true;
        } else {
          hasSavingsData = false;
        }
        if (savingsDataDirty != 0L) {
          if (hasSavingsData) {
            dirtyFlags |= 0x1000000L;
          } else {
            dirtyFlags |= 0x800000L;
          }
        }
        if (hasSavingsData) {
          donutVisibility = 0;
        } else {
          donutVisibility = 4;
        }
      } else {
        donutVisibility = 0;
        hasSavingsData = false;
        viewModelSavingsData = null;
        savingsDataValue = null;
      }
      // The footer mask 0x1a02 includes 0x200 because the footer also depends on showError. For
      // example, a showError change alone sets 0x200, and the footer value is read again here.
      long footerDirty = dirtyFlags & 0x1a02L;
      if (footerDirty != 0L) {
        LiveData viewModelFooterVisible;
        if (viewModel != null) {
          viewModelFooterVisible = viewModel.footerVisible;
        } else {
          viewModelFooterVisible = null;
        }
        updateLiveDataRegistration(1, viewModelFooterVisible);
        // safeUnbox turns a null Boolean into false, so a missing view model or value hides the
        // footer.
        footerVisible = ViewDataBinding.safeUnbox(viewModelFooterVisible != null ? (Boolean) viewModelFooterVisible.getValue() : null);
        if (footerDirty != 0L) {
          // Records the branch in a high bit: 0x100000 when true, 0x80000 when false. The true bit
          // later pulls in the second showError read.
          dirtyFlags |= footerVisible ? 1048576L : 524288L;
        }
      } else {
        footerVisible = false;
      }
      long savingsAmountDirty = dirtyFlags & 0x1a04L;
      if (savingsAmountDirty != 0L) {
        LiveData viewModelSavingsAmountVisible;
        if (viewModel != null) {
          viewModelSavingsAmountVisible = viewModel.savingsAmountVisible;
        } else {
          viewModelSavingsAmountVisible = null;
        }
        updateLiveDataRegistration(2, viewModelSavingsAmountVisible);
        savingsAmountVisible = ViewDataBinding.safeUnbox(viewModelSavingsAmountVisible != null ? (Boolean) viewModelSavingsAmountVisible.getValue() : null);
        if (savingsAmountDirty != 0L) {
          dirtyFlags |= savingsAmountVisible ? 1073741824L : 536870912L;
        }
      } else {
        savingsAmountVisible = false;
      }
      long lastPurchaseLabelDirty = dirtyFlags & 0x1a08L;
      if (lastPurchaseLabelDirty != 0L) {
        LiveData viewModelLastPurchaseLabelVisible;
        if (viewModel != null) {
          viewModelLastPurchaseLabelVisible = viewModel.lastPurchaseLabelVisible;
        } else {
          viewModelLastPurchaseLabelVisible = null;
        }
        updateLiveDataRegistration(3, viewModelLastPurchaseLabelVisible);
        lastPurchaseLabelVisible = ViewDataBinding.safeUnbox(viewModelLastPurchaseLabelVisible != null ? (Boolean) viewModelLastPurchaseLabelVisible.getValue() : null);
        if (lastPurchaseLabelDirty != 0L) {
          dirtyFlags |= lastPurchaseLabelVisible ? 67108864L : 33554432L;
        }
      } else {
        lastPurchaseLabelVisible = false;
      }
      long actionButtonDirty = dirtyFlags & 0x1a10L;
      if (actionButtonDirty != 0L) {
        LiveData viewModelActionButtonVisible;
        if (viewModel != null) {
          viewModelActionButtonVisible = viewModel.actionButtonVisible;
        } else {
          viewModelActionButtonVisible = null;
        }
        updateLiveDataRegistration(4, viewModelActionButtonVisible);
        actionButtonVisible = ViewDataBinding.safeUnbox(viewModelActionButtonVisible != null ? (Boolean) viewModelActionButtonVisible.getValue() : null);
        if (actionButtonDirty != 0L) {
          dirtyFlags |= actionButtonVisible ? 65536L : 32768L;
        }
      } else {
        actionButtonVisible = false;
      }
      // The amount label and last months label masks omit 0x200, so these two follow only their
      // own LiveData and ignore showError.
      if ((dirtyFlags & 0x1820L) != 0L) {
        LiveData viewModelAmountLabelVisible;
        if (viewModel != null) {
          viewModelAmountLabelVisible = viewModel.amountLabelVisible;
        } else {
          viewModelAmountLabelVisible = null;
        }
        updateLiveDataRegistration(5, viewModelAmountLabelVisible);
        amountLabelVisible = ViewDataBinding.safeUnbox(viewModelAmountLabelVisible != null ? (Boolean) viewModelAmountLabelVisible.getValue() : null);
      } else {
        amountLabelVisible = false;
      }
      // The error item and its retry action are read together. Both are null when no error is set,
      // which clears the included screen's item and retry callback.
      if ((dirtyFlags & 0x1840L) != 0L) {
        LiveData viewModelError;
        if (viewModel != null) {
          viewModelError = viewModel.error;
        } else {
          viewModelError = null;
        }
        updateLiveDataRegistration(6, viewModelError);
        if (viewModelError != null) {
          errorValue = (ErrorItem) viewModelError.getValue();
        } else {
          errorValue = null;
        }
        if (errorValue != null) {
          retryAction = errorValue.getRetryAction();
        } else {
          retryAction = null;
        }
      } else {
        errorValue = null;
        retryAction = null;
      }
      if ((dirtyFlags & 0x1880L) != 0L) {
        LiveData viewModelLastMonthsLabelVisible;
        if (viewModel != null) {
          viewModelLastMonthsLabelVisible = viewModel.lastMonthsLabelVisible;
        } else {
          viewModelLastMonthsLabelVisible = null;
        }
        updateLiveDataRegistration(7, viewModelLastMonthsLabelVisible);
        lastMonthsLabelVisible = ViewDataBinding.safeUnbox(viewModelLastMonthsLabelVisible != null ? (Boolean) viewModelLastMonthsLabelVisible.getValue() : null);
      } else {
        lastMonthsLabelVisible = false;
      }
      long filterDirty = dirtyFlags & 0x1b00L;
      if (filterDirty != 0L) {
        LiveData viewModelFilterVisible;
        if (viewModel != null) {
          viewModelFilterVisible = viewModel.filterVisible;
        } else {
          viewModelFilterVisible = null;
        }
        updateLiveDataRegistration(8, viewModelFilterVisible);
        filterVisible = ViewDataBinding.safeUnbox(viewModelFilterVisible != null ? (Boolean) viewModelFilterVisible.getValue() : null);
        if (filterDirty != 0L) {
          dirtyFlags |= filterVisible ? 262144L : 131072L;
        }
      } else {
        filterVisible = false;
      }
      // Mask 0x1a01 adds the savings data bit, because the list visibility below combines
      // showError with whether data exists.
      if ((dirtyFlags & 0x1a01L) != 0L) {
        if (viewModel != null) {
          viewModelShowError = viewModel.showError;
        } else {
          viewModelShowError = null;
        }
        updateLiveDataRegistration(9, viewModelShowError);
        if (viewModelShowError != null) {
          showErrorValue = viewModelShowError.getValue();
        } else {
          showErrorValue = null;
        }
        boolean showError = ViewDataBinding.safeUnbox(showErrorValue);
        if ((dirtyFlags & 0x1a00L) != 0L) {
          if (showError) {
            dirtyFlags |= 0x400000L;
          } else {
            dirtyFlags |= 0x200000L;
          }
        }
        // notShowingError gates the footer, filter, title, action button, savings amount, last
        // purchase label and savings list.
        notShowingError = !showError;
        if ((dirtyFlags & 0x1a01L) != 0L) {
          if (notShowingError) {
            // 0x4000 asks for a fresh savings data check below, so the list can appear only when
            // data exists.
            dirtyFlags |= 0x4000L;
          } else {
            dirtyFlags |= 0x2000L;
          }
        }
        // the error layout is only visible while showError is set
        errorVisibility = (dirtyFlags & 0x1a00L) != 0L && !showError ? 4 : 0;
      } else {
        viewModelShowError = null;
        showErrorValue = null;
        errorVisibility = 0;
        notShowingError = false;
      }
      // The title mask 0x1e00 adds its own slot bit 0x400 to the showError, view model and refresh
      // bits.
      long titleDirty = dirtyFlags & 0x1e00L;
      if (titleDirty != 0L) {
        LiveData viewModelTitleVisible;
        if (viewModel != null) {
          viewModelTitleVisible = viewModel.titleVisible;
        } else {
          viewModelTitleVisible = null;
        }
        updateLiveDataRegistration(10, viewModelTitleVisible);
        titleVisible = ViewDataBinding.safeUnbox(viewModelTitleVisible != null ? (Boolean) viewModelTitleVisible.getValue() : missingValue);
        if (titleDirty != 0L) {
          dirtyFlags |= titleVisible ? 268435456L : 134217728L;
        }
      } else {
        titleVisible = false;
      }
    } else {
      // Placeholders only: every view write below is guarded by a mask inside 0x1fff, and all of
      // those bits are clear here.
      errorValue = null;
      retryAction = null;
      viewModelSavingsData = null;
      savingsDataValue = null;
      showErrorValue = null;
      filterVisible = false;
      titleVisible = false;
      donutVisibility = 0;
      footerVisible = false;
      amountLabelVisible = false;
      savingsAmountVisible = false;
      lastMonthsLabelVisible = false;
      lastPurchaseLabelVisible = false;
      actionButtonVisible = false;
      errorVisibility = 0;
      hasSavingsData = false;
      notShowingError = false;
    }
    boolean savingsDataPresent;
    // 0x54150000 gathers the true-branch bits of savings amount, title, last purchase label,
    // footer, filter and action button. When any of these is visible, showError is read again,
    // falling back to the earlier value, so the error can still hide it.
    if ((dirtyFlags & 0x54150000L) != 0L) {
      LiveData viewModelShowErrorData;
      if (viewModel != null) {
        viewModelShowErrorData = viewModel.showError;
      } else {
        viewModelShowErrorData = viewModelShowError;
      }
      updateLiveDataRegistration(9, viewModelShowErrorData);
      boolean showError = ViewDataBinding.safeUnbox(viewModelShowErrorData != null ? (Boolean) viewModelShowErrorData.getValue() : showErrorValue);
      if ((dirtyFlags & 0x1a00L) != 0L) {
        if (showError) {
          dirtyFlags |= 0x400000L;
        } else {
          dirtyFlags |= 0x200000L;
        }
      }
      savingsDataPresent = true;
      notShowingError = !showError;
      if ((dirtyFlags & 0x1a01L) != 0L) {
        if (notShowingError) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
    } else {
      savingsDataPresent = true;
    }
    // Each shown flag needs its mask dirty, its own LiveData true and no error showing. Example:
    // action button visible true and showError true give notShowingError false, so the button is
    // hidden.
    boolean actionButtonShown = (dirtyFlags & 0x1a10L) != 0L && actionButtonVisible ? notShowingError : false;
    boolean filterShown = (dirtyFlags & 0x1b00L) != 0L && filterVisible ? notShowingError : false;
    boolean footerShown = (dirtyFlags & 0x1a02L) != 0L && footerVisible ? notShowingError : false;
    boolean lastPurchaseLabelShown = (dirtyFlags & 0x1a08L) != 0L && lastPurchaseLabelVisible ? notShowingError : false;
    boolean titleShown = (dirtyFlags & 0x1e00L) != 0L && titleVisible ? notShowingError : false;
    boolean savingsAmountShown = (dirtyFlags & 0x1a04L) != 0L && savingsAmountVisible ? notShowingError : false;
    boolean savingsListShown;
    // Runs only while no error is shown. hasSavingsData starts as present and turns false only
    // when the current value is null.
    if ((dirtyFlags & 0x4000L) != 0L) {
      if (viewModel != null) {
        viewModelSavingsData = viewModel.savingsData;
      }
      savingsListShown = false;
      updateLiveDataRegistration(0, viewModelSavingsData);
      // Uses the value read earlier when there is no view model to read from.
      if ((viewModelSavingsData != null ? (SavingsData) viewModelSavingsData.getValue() : savingsDataValue) == null) {
        savingsDataPresent = false;
      }
      if ((dirtyFlags & 0x1801L) != 0L) {
        if (savingsDataPresent) {
          dirtyFlags |= 0x1000000L;
        } else {
          dirtyFlags |= 0x800000L;
        }
      }
      hasSavingsData = savingsDataPresent;
    } else {
      savingsListShown = false;
    }
    long savingsListDirty = dirtyFlags & 0x1a01L;
    if (savingsListDirty != 0L) {
      // The list shows only when no error is shown and savings data exists; while an error shows,
      // it is hidden regardless of data.
      savingsListShown = !notShowingError ? false : hasSavingsData;
    }
    if ((dirtyFlags & 0x1820L) != 0L) {
      ViewBindingsKt.setVisible(this.amountLabel, amountLabelVisible);
    }
    if ((dirtyFlags & 0x1880L) != 0L) {
      ViewBindingsKt.setVisible(this.lastMonthsLabel, lastMonthsLabelVisible);
    }
    if ((dirtyFlags & 0x1a04L) != 0L) {
      ViewBindingsKt.setVisible(this.savingsAmountText, savingsAmountShown);
    }
    // Listeners are attached only on a full refresh. They read mViewModel when clicked, so a later
    // setViewModel needs no new listeners.
    if ((0x1000L & dirtyFlags) != 0L) {
      this.lastMonthsRadio.setOnClickListener(mCallback12);
      this.lastPurchaseRadio.setOnClickListener(mCallback10);
      this.actionButton.setOnClickListener(mCallback11);
    }
    if ((dirtyFlags & 0x1a08L) != 0L) {
      ViewBindingsKt.setVisible(this.lastPurchaseLabel, lastPurchaseLabelShown);
    }
    // Applies the raw visibility computed above: 4 (View.INVISIBLE) unless showError is true.
    if ((dirtyFlags & 0x1a00L) != 0L) {
      this.mboundView01.getRoot().setVisibility(errorVisibility);
    }
    // Passes the current error item and its retry action, or null for both, into the included
    // binding.
    if ((dirtyFlags & 0x1840L) != 0L) {
      this.mboundView01.setItem(errorValue);
      this.mboundView01.setOnRetry(retryAction);
    }
    if ((dirtyFlags & 0x1801L) != 0L) {
      // Without data the donut becomes invisible and keeps its space, since 4 is View.INVISIBLE.
      this.donutProgress.setVisibility(donutVisibility);
    }
    if (savingsListDirty != 0L) {
      ViewBindingsKt.setVisible(this.savingsList, savingsListShown);
    }
    if ((dirtyFlags & 0x1b00L) != 0L) {
      ViewBindingsKt.setVisible(this.filterGroup, filterShown);
    }
    if ((dirtyFlags & 0x1a02L) != 0L) {
      ViewBindingsKt.setVisible(this.footerText, footerShown);
    }
    if ((dirtyFlags & 0x1a10L) != 0L) {
      ViewBindingsKt.setVisible(this.actionButton, actionButtonShown);
    }
    if ((dirtyFlags & 0x1e00L) != 0L) {
      ViewBindingsKt.setVisible(this.titleText, titleShown);
    }
    // Lets the included error screen apply the item and retry action set above within this same
    // pass.
    executeBindingsOn(this.mboundView01);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites the pending bits with the full-refresh bit, which every mask in executeBindings
      // contains. The included binding is invalidated too.
      mDirtyFlags = 0x1000L;
    }
    mboundView01.invalidateAll();
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included error screen also counts, so a caller sees work left in either
    // binding.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(View view, int c) {
    // Each case reads mViewModel at click time and does nothing while it is null.
    switch (c) {
      case 2: {
        SavingsSwitcherViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // The filter name is a fixed string chosen by which radio was clicked; both radios pass
          // true.
          viewModel.onFilterSelected("LastMonths", true);
        }
        break;
      }
      case 1: {
        SavingsSwitcherViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onFilterSelected("LastPurchase", true);
        }
        break;
      }
      case 3: {
        SavingsSwitcherViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // Builds a receipt from the current savings data. Transaction id, store id and POS id
          // form the AccountTransaction, and the formatted start time is passed on its own. The
          // LiveData value is read anew for each field.
          LiveData savingsData = viewModel.savingsData;
          SavingsData savingsValue = (SavingsData) savingsData.getValue();
          String transactionTime = null;
          OrderTransaction transaction;
          String transactionId;
          if (savingsValue != null && (transaction = savingsValue.orderTransaction) != null) {
            transactionId = String.valueOf(transaction.getTransactionId());
          } else {
            transactionId = null;
          }
          // A missing transaction id becomes empty text.
          if (transactionId == null) {
            transactionId = "";
          }
          SavingsData storeValue = (SavingsData) savingsData.getValue();
          OrderTransaction storeTransaction;
          String storeNumber;
          if (storeValue != null && (storeTransaction = storeValue.orderTransaction) != null) {
            storeNumber = storeTransaction.getStoreId();
          } else {
            storeNumber = null;
          }
          String storeNumberText = String.valueOf(storeNumber);
          SavingsData checkoutValue = (SavingsData) savingsData.getValue();
          OrderTransaction checkoutTransaction;
          Integer checkoutNumber;
          if (checkoutValue != null && (checkoutTransaction = checkoutValue.orderTransaction) != null) {
            checkoutNumber = checkoutTransaction.getPosId();
          } else {
            checkoutNumber = null;
          }
          String checkoutNumberText = String.valueOf(checkoutNumber);
          AccountTransaction accountTransaction = new AccountTransaction(storeNumberText, checkoutNumberText, transactionId);
          SavingsData timeValue = (SavingsData) savingsData.getValue();
          if (timeValue != null) {
            OrderTransaction timeTransaction = timeValue.orderTransaction;
            if (timeTransaction != null) {
              transactionTime = timeTransaction.getStartDateTimeFormatted();
            }
          }
          // Only the account transaction and the transaction time come from the savings data. The
          // other receipt fields keep their defaults.
          DigitalReceipt receipt = new DigitalReceipt(accountTransaction, "", transactionTime, "", 0.0, "", 0.0, "", "", 0L, "", "",
              false);
          // Hands the finished receipt to the navigator's openDeepLink.
          viewModel.navigator.openDeepLink(receipt);
        }
        break;
      }
    }
  }
}
