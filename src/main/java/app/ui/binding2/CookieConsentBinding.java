/*
 * Binds the cookie consent layout, which has no variables. Five slots are mapped, four of them by
 * view id through VIEW_IDS, and the two buttons at slots 3 and 4 are handed to the superclass.
 * invalidateAll sets a single dirty bit and executeBindings only clears it, so hasPendingBindings
 * is true just between those two calls.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;

public final class CookieConsentBinding extends AbstractCookieConsentBinding {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // Keys are layout view ids and values are binding slot indices; slot 0 is the root
    // ConstraintLayout, and slots 1 and 2 are mapped but not kept by this class.
    VIEW_IDS.put(R.id.title, 1);
    VIEW_IDS.put(R.id.text, 2);
    VIEW_IDS.put(R.id.accept_all_button, 3);
    VIEW_IDS.put(R.id.to_cookie_button, 4);
  }

  public long dirtyFlags = -1L;

  public CookieConsentBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private CookieConsentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[3], (Button) bindings[4]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
