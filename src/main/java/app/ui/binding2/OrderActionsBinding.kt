/*
 * Binds the two action buttons of an order history item to its OrderEditControls section and its
 * OrderItemViewHolder. setVariable routes id 114 to the section and id 60 to the view holder; each
 * marks a dirty bit and schedules a rebind. executeBindings attaches the click listeners once and
 * shows the second button only when the section allows amending. Clicks come back through
 * onViewClicked, which calls the holder's item contract with the section's order.
 */
package app.ui.binding2

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listener.ClickListener
import app.orderdetails.OrderItemViewHolder
import order.sections.OrderEditControls

/**
 * Slot 2 becomes the first button, slot 1 the second button and slot 0 the container, following
 * the positions the superclass expects.
 */
class OrderActionsBinding private constructor(
  component: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>,
) : ItemHistoryOrderChangeControlsBinding(component, root, bindings[2] as Button, bindings[1] as Button, bindings[0] as LinearLayout),
  ClickListener.ViewAction {

  /**
   * Bit 0x1 marks the section, 0x2 the view holder and 0x4 the one-time listener setup set by
   * invalidateAll. The all-ones start is replaced by 0x4 in init.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  @JvmField
  val mCallback51: ClickListener

  @JvmField
  val mCallback50: ClickListener

  constructor(root: View, component: DataBindingComponent?) : this(
    component,
    root,
    ViewDataBinding.mapBindings(component, root, 3, null, null)
  )

  init {
    this.firstButton.setTag(null)
    this.secondButton.setTag(null)
    this.container.setTag(null)
    root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    // Id 2 is attached to the first button and opens the order summary; id 1 is attached to the
    // second button and opens the order, as onViewClicked maps them.
    mCallback51 = ClickListener(this, 2)
    mCallback50 = ClickListener(this, 1)
    invalidateAll()
  }

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    if (114 == variableId) {
      mSection = value as OrderEditControls?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
      }
      notifyPropertyChanged(114)
      requestRebind()
    } else {
      if (60 != variableId) {
        return false
      }
      // Id 60 goes through setViewHolder, which marks bit 0x2 and notifies property 60; any id
      // other than 114 or 60 returns false.
      setViewHolder(value as OrderItemViewHolder?)
    }
    return true
  }

  fun setViewHolder(viewHolder: OrderItemViewHolder?) {
    this.mViewHolder = viewHolder
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(60)
    requestRebind()
  }

  override fun onViewClicked(view: View?, id: Int) {
    when (id) {
      1 -> {
        val section = mSection
        val holder = mViewHolder
        // Both the holder and the section must be set; otherwise the click is ignored.
        if (holder != null && section != null) {
          holder.itemContract.showOrder(section.order)
        }
      }
      2 -> {
        val section = mSection
        val holder = mViewHolder
        if (holder != null && section != null) {
          holder.itemContract.showOrderSummary(section.order)
        }
      }
    }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    val section = this.mSection
    // Mask 5 is the section bit plus the setup bit, so a view holder change alone (bit 0x2)
    // updates no view. A null section gives amendAllowed false, and the second button is then
    // passed false.
    val sectionFlags = 5L and dirtyFlags
    val amendAllowed = if (sectionFlags != 0L && section != null) section.isAmendAllowed else false

    if ((dirtyFlags and 4L) != 0L) {
      // Runs only on bit 0x4, so the listeners are attached on the first bind and again only after
      // invalidateAll.
      this.firstButton.setOnClickListener(this.mCallback51)
      this.secondButton.setOnClickListener(this.mCallback50)
    }

    if (sectionFlags != 0L) {
      setVisible(this.secondButton, amendAllowed)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4L
    }

    this.requestRebind()
  }

  /**
   * Returns false for every id, since no LiveData or observable field is registered.
   */
  public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    return false
  }
}
