/*
 * Pushes the title and subtitle strings into their two text views. Setters, reached directly or
 * through setVariable, mark a dirty bit and request a rebind. executeBindings() later takes and
 * clears the bits under the lock and updates only the views whose bit is set, or both after
 * invalidateAll().
 */
package app.databinding.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.textview.MaterialTextView;

public final class DialogTextBindingImpl extends DialogTextBinding {
  /**
   * Bits: 0x1 title changed, 0x2 subtitle changed, 0x4 full rebind set by invalidateAll(). The invalidateAll() call in the
   * constructor replaces this all-ones start value with 0x4.
   */
  public long dirtyFlags = -1L;

  public DialogTextBindingImpl(View _root, DataBindingComponent bindingComponent) {
    // mapBindings fills three slots: 0 is the root LinearLayout, 1 the title view and 2 the
    // subtitle view.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 3, null, null));
  }

  // The bound views are mapped once and handed over here.
  private DialogTextBindingImpl(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, _root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    titleView.setTag(null);
    subtitleView.setTag(null);
    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    // Tagging the root with this binding lets the library find the binding from its view.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Variable ids 8 and 11 are the subtitle and title; any other id returns false to report that
    // it was not handled.
    if (8 == variableId) {
      setSubtitle((String) variable);
      return true;
    }
    if (11 == variableId) {
      setTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and reset under the lock, so a setter that runs while the views are
    // being updated sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = this.title;
    String subtitle = this.subtitle;
    // 0x5 means title changed or full rebind; for example setTitle alone leaves 0x1, so only the
    // title view changes.
    if ((0x5L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(titleView, title);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      TextViewBindingAdapter.setText(subtitleView, subtitle);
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
    // With no observed fields there is never a change to record.
    return false;
  }
}
