/*
 * Binds an account menu layout. A subtitle text and a title text show the footer model's phone and
 * user-name LiveData, and a RecyclerView takes the header model as its adapter and the
 * layout-manager variable as its item decoration. Each setter and LiveData observer ORs its own
 * bit into mDirtyFlags and requests a rebind, and executeBindings() takes and clears the bits and
 * redraws only what they select. The two LiveData values are registered under local field ids 0
 * and 1, which onFieldChange() turns back into bits 1 and 2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.account.menu.AccountMenuViewModel;
import app.account.menu.MyAccountMenuAdapter;
import app.account.menu.MyAccountViewModel;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit layout: 1 phone number LiveData changed, 2 user name LiveData changed, 4 new layout manager,
 * 8 new footer model, 16 new header model, 32 full rebind from invalidateAll().
 */
public final class AlternativeListBinding extends AbstractRecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * The decoration applied in the last pass, handed back to replaceItemDecorations() as the one to
   * remove.
   */
  public RecyclerView.ItemDecoration recyclerAdapter;
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
  }

  public AlternativeListBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout,
      RecyclerView recyclerList, Toolbar toolbar, TextView phoneNumber, TextView userName) {
    // This constructor sets no flags and does not call invalidateAll(), so mDirtyFlags starts at 0
    // and nothing is bound until a setter or invalidateAll() sets a bit.
    super(bindingComponent, root, rootLayout, recyclerList, toolbar, phoneNumber, userName);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    RecyclerView.ItemDecoration layoutManager = this.mLayoutManager;
    AccountMenuViewModel footerProvider = this.mFooterModel;
    MyAccountMenuAdapter headerProvider = this.mHeaderModel;
    String phoneNumberValue = null;
    String userNameValue = null;
    // 0x2b joins the two masks below, so the footer lookups are skipped when neither text needs
    // reading.
    if ((dirtyFlags & 0x2bL) != 0L) {
      // 0x29 is 1, 8 and 0x20: the phone LiveData changed, a new footer model arrived, or a full
      // rebind. A new footer model (8) passes both this mask and the next, so both texts are
      // re-read.
      if ((dirtyFlags & 0x29L) != 0L) {
        LiveData phoneValue = null;
        if (footerProvider != null) {
          phoneValue = footerProvider.getUserPhone();
        }
        // Local field 0. A null footer model unregisters the previous phone LiveData.
        updateLiveDataRegistration(0, phoneValue);

        if (phoneValue != null) {
          phoneNumberValue = (String) phoneValue.getValue();
        }
      }
      // 0x2a is 2, 8 and 0x20. For example, a user-name change alone gives 2, which passes here
      // but not 0x29, so the phone text is left untouched.
      if ((dirtyFlags & 0x2aL) != 0L) {
        LiveData userNameData = null;
        if (footerProvider != null) {
          userNameData = footerProvider.getUserName();
        }
        updateLiveDataRegistration(1, userNameData);

        if (userNameData != null) {
          userNameValue = (String) userNameData.getValue();
        }
      }
    }
    // 0x30 is 16 or 32: a new header model or a full rebind.
    if ((dirtyFlags & 0x30L) != 0L) {
      this.recyclerList.setAdapter(headerProvider);
    }
    // Runs before the field is updated below, so the decoration passed as old is still the
    // previous one.
    if ((dirtyFlags & 0x24L) != 0L) {
      ViewBindingsKt.replaceItemDecorations(this.recyclerList, this.recyclerAdapter, layoutManager);
    }
    if ((dirtyFlags & 0x29L) != 0L) {
      // Uses the same mask as the phone read, so a null here only comes from a missing footer
      // model or an empty LiveData.
      TextViewBindingAdapter.setText(this.subtitleText, phoneNumberValue);
    }
    if ((dirtyFlags & 0x2aL) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, userNameValue);
    }
    if ((dirtyFlags & 0x24L) != 0L) {
      this.recyclerAdapter = layoutManager;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 32 alone passes every mask in executeBindings().
      this.mDirtyFlags = 32L;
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

  public final boolean markDirtyFlag(final int fieldId) {
    // Handles the phone LiveData: fieldId 0 sets bit 1 and returns true so the base class requests
    // a rebind; any other fieldId returns false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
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
    case 0: {
      final MutableLiveData liveData = (MutableLiveData) object;
      variableSet = markDirtyFlag(fieldId);
      break;
    }
    case 1: {
      final MutableLiveData liveData = (MutableLiveData) object;
      variableSet = false;
      // Local field 1 is the user-name LiveData; only fieldId 0 marks bit 2.
      switch (fieldId) {
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 2L;
        }
        variableSet = true;
        break;
      default:
        break;
      }
      break;
    }
    }
    return variableSet;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Known ids go to their setters, the casts throw ClassCastException for a wrong type, and
    // unknown ids return false.
    boolean variableSet = true;
    if (32 == variableId) {
      setLayoutManager((RecyclerView.ItemDecoration) variable);
    } else if (223 == variableId) {
      setFooterModel((MyAccountViewModel) variable);
    } else if (2 == variableId) {
      setHeaderModel((MyAccountMenuAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLayoutManager(final RecyclerView.ItemDecoration manager) {
    this.mLayoutManager = manager;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }

  @Override
  public final void setFooterModel(final MyAccountViewModel footerModel) {
    // The field is set before the flag, so the next pass reads the new footer model.
    this.mFooterModel = footerModel;
    synchronized (this) {
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(223);
    requestRebind();
  }

  @Override
  public final void setHeaderModel(final MyAccountMenuAdapter headerModel) {
    this.mHeaderModel = headerModel;
    synchronized (this) {
      this.mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
}
