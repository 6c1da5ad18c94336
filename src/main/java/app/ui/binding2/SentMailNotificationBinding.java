/*
 * Binds an e-mail sent screen in which two buttons pass their taps to an EmailViewModel: the
 * action button reloads the user's e-mail and the remove button finishes the screen with a true
 * result. No view property depends on the model, so executeBindings() does nothing but attach the
 * two handlers.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;
import callback.ClickHandler;
import emailverification.EmailViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Bit layout: 1 marks a new view model and 2 the full rebind from invalidateAll(). The click handlers read
 * mViewModel at tap time, so only bit 2 attaches them.
 */
public final class SentMailNotificationBinding extends AbstractViewModelBinding implements ClickHandler.Listener {
  /**
   * Slots 3 to 8 hold views that have ids but no expressions.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ClickHandler onClickListener1;
  public final ClickHandler onClickListener2;
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.toolbarTitle, 5);
    sViewsWithIds.put(R.id.instruction, 6);
    sViewsWithIds.put(R.id.sentMailNotification, 7);
    sViewsWithIds.put(R.id.notReceivedLinkTip, 8);
  }

  public SentMailNotificationBinding(View root, DataBindingComponent bindingComponent) {
    // Nine slots: 0 the scroll view root, 1 the remove button, 2 the action button, 7 the
    // notification text, and 3 to 6 and 8 the views listed in sViewsWithIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Takes the views mapped once, so they can be handed to the parent constructor
  private SentMailNotificationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[2], (TextView) bindings[7], (ImageButton) bindings[1]);
    final AppBarLayout appBar = (AppBarLayout) bindings[3];
    final TextView instruction = (TextView) bindings[6];
    final TextView notReceivedLinkTip = (TextView) bindings[8];
    final Toolbar toolbar = (Toolbar) bindings[4];
    final TextView toolbarTitle = (TextView) bindings[5];
    // All bits set; invalidateAll() below replaces the value with 2.
    this.mDirtyFlags = -1L;
    ((NestedScrollView) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.removeButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Built with ids 2 and 1, the values onClick() switches on: onClickListener1 goes on the
    // action button (case 2) and onClickListener2 on the remove button (case 1).
    this.onClickListener1 = new ClickHandler(this, 2);
    this.onClickListener2 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // This runs only after invalidateAll(). A later setViewModel sets just bit 1 and leaves the listeners as
    // they are.
    if ((dirtyFlags & 2L) != 0L) {
      this.actionButton.setOnClickListener(onClickListener1);
      this.removeButton.setOnClickListener(onClickListener2);
    }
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
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable is registered, so no field change is handled.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Only id 217 is accepted, and a value of the wrong type throws ClassCastException.
    if (217 == variableId) {
      setViewModel((EmailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(final EmailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(217);
    requestRebind();
  }

  @Override
  public final void onClick(final View view, final int targetId) {
    // With no view model set, either tap does nothing, and any other id is ignored.
    switch (targetId) {
    case 1: {
      final EmailViewModel vm = this.viewModel;
      if (vm != null) {
        vm.getNavigator().finishWithResult(true);
      }
      break;
    }
    case 2: {
      final EmailViewModel vm = this.viewModel;
      if (vm != null) {
        vm.loadUserEmail();
      }
      break;
    }
    default:
      break;
    }
  }
}
