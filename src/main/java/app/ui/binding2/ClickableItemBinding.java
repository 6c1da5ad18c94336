/*
 * Binds a row with a start image, an end image and a title from a section state object (variable
 * 114). It also takes an integer callback (variable 130). The start image is shown only when the
 * section has a type id, and clicking it passes that type id to the callback. Both values are read
 * at click time. Bit 0x4 from invalidateAll() attaches the click forwarder and repaints the row,
 * while bit 0x1 repaints only the content.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import kotlin.Unit;
import app.listener.ClickListener;
import order.sections.OrderDetailsSection;
import kotlin.jvm.functions.Function1;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ClickableItemBinding extends ImageTextRowBinding implements ClickListener.ViewAction {
  /**
   * Bits: 0x1 itemState, 0x2 clickHandler, 0x4 full rebind. The field starts at -1 until invalidateAll() sets
   * it to 0x4.
   */
  public long dirtyFlags = -1L;

  /**
   * Sends clicks on the start image to onViewClicked under listener id 1.
   */
  public final ClickListener clickHandler2;

  public ClickableItemBinding(View _root, DataBindingComponent _bindingComponent) {
    // All four views are found through binding tags, so no id table is passed.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
  }

  // Receives the views mapped from the layout before handing them to the base binding.
  private ClickableItemBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_root, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2],
        (ConstraintLayout) bindings[0], _bindingComponent);
    this.rootLayout.setTag(null);
    this.imageStart.setTag(null);
    this.imageEnd.setTag(null);
    this.titleText.setTag(null);
    // Tags the root view with this binding so the binding can be looked up from the view later.
    _root.setTag(R.id.dataBinding, this);
    this.clickHandler2 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object itemState) {
    boolean variableSet = true;
    // Id 114 stores the section state here directly, while id 130 goes through setClickHandler.
    // Any other id returns false.
    if (114 == variableId) {
      this.itemState = (OrderDetailsSection) itemState;
      synchronized(this) {
          // Bit 0x1 makes the next pass re-read the title, type id and icon id.
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(114);
      requestRebind();
    } else if (130 == variableId) {
      setClickHandler((Function1<Integer, Unit>) itemState);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setClickHandler(Function1<Integer, Unit> clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
        // executeBindings() never tests bit 0x2. onClick reads the handler at click time, so a new handler needs
        // no rebind.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(130);
    requestRebind();
  }

  @Override
  public final void onViewClicked(View imageStart, int listenerId) {
    // localize variables for thread safety
    OrderDetailsSection itemState = this.itemState;
    Function1<Integer, Unit> clickHandler = this.clickHandler;

    // Both the handler and the state must be present. With a handler set but a null state, for
    // example, the click is dropped.
    if (clickHandler != null && itemState != null) {
      clickHandler.invoke(itemState.getTypeId());
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OrderDetailsSection itemState = this.itemState;
    Integer itemStateTypeId = null;
    int itemStateIconId = 0;
    boolean visible = false;
    String itemStateTitle = null;

    // The mask 0x5 joins bit 0x1 (new state) and bit 0x4 (full rebind). A handler change alone
    // (0x2) skips this block. For example, a type id of 7 makes visible true, while a null type id
    // or a null state leaves it false.
    if ((dirtyFlags & 0x5L) != 0) {
      if (itemState != null) {
        // read itemState.title
        itemStateTitle = itemState.getTitle();
        // read itemState.typeId
        itemStateTypeId = itemState.getTypeId();
        // read itemState.iconId
        itemStateIconId = itemState.getIconId();
      }

      // read visible = itemState.typeId != null
      visible = (itemStateTypeId) != (null);
    }
    // The forwarder is attached only on a full rebind and stays in place, because onViewClicked
    // reads the current fields itself.
    if ((dirtyFlags & 0x4L) != 0) {
      this.imageStart.setOnClickListener(clickHandler2);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null state the defaults apply: the start image is gone, icon id 0 goes to
      // setResImage, and the title is set to null.
      BindingAdapters.setVisibleOrGone(this.imageStart, visible);
      BindingAdapters.setResImage(this.imageEnd, itemStateIconId);
      TextViewBindingAdapter.setText(this.titleText, itemStateTitle);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including bit 0x2, which no block tests.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces every pending bit with the full-rebind bit.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This class registers no observable, so field notifications never mark a rebind.
    return false;
  }
}
