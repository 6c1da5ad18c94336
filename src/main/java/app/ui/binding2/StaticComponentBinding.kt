/*
 * Binds a home static-component card layout to an ExtendedStaticComponent and a
 * StaticComponentViewHolder with dirty bits 0x1 for the component, 0x2 for the holder and 0x4 for
 * a full refresh. executeBindings copies and clears the flags under the lock. It writes icon,
 * message and title when 0x1 or 0x4 is set, and attaches the click callback only when 0x4 is set.
 * Clicks pass the current component to the holder's itemContract.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import be.dralera.my.R.id as ViewIds
import app.home.adapter.StaticComponentViewHolder
import listeners.ClickListener
import androidx.databinding.adapters.TextViewBindingAdapter

class StaticComponentBinding private constructor(
  root: View,
  component: DataBindingComponent?,
  bindings: Array<Any?>
) : ItemHomeStaticComponentCompleteProfileBinding(
    root,
    bindings[1] as ImageView,
    bindings[3] as TextView,
    bindings[2] as TextView,
    bindings[0] as ConstraintLayout,
    component
), ClickListener.ClickHandler {
  var dirtyFlags: Long = -1

  val clickCallback: ClickListener = ClickListener(this, 1)

  /**
   * mapBindings fills 5 slots; viewIdIndexes puts the arrow view in slot 4, which is not passed to
   * the base constructor.
   */
  constructor(root: View, component: DataBindingComponent?) : this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIdIndexes))

  init {
    this.imageView.setTag(null)
    this.subtitleText.setTag(null)
    this.container.setTag(null)
    this.titleText.setTag(null)
    // Tagging the root with the dataBinding id lets the library find this binding from its root
    // view.
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0.toLong()) return true
    }

    return false
  }

  /**
   * Replaces all bits with 0x4, so the next pass rewrites every view and reattaches the click
   * listener.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4
    }

    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
    return false
  }

  /**
   * Id 114 sets the component and bit 0x1, and id 60 delegates to setViewModel; unknown ids return
   * false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true;
    if (114 == variableId) {
      mStaticComponent = variable as ExtendedStaticComponent?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1
      }

      notifyPropertyChanged(114)
      requestRebind()
    }
    else if (60 == variableId) {
      setViewModel(variable as StaticComponentViewHolder?)
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  /**
   * Bit 0x2 is outside both masks tested in executeBindings, so a holder change alone updates no
   * view and is only read on click.
   */
  fun setViewModel(ViewModel: StaticComponentViewHolder?) {
    mViewHolder = ViewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2
    }

    notifyPropertyChanged(60)
    requestRebind()
  }

  /**
   * Both fields are read at click time; with a holder set, a null component makes the !! throw
   * NullPointerException.
   */
  override fun onClick(view: View, id: Int) {
    val viewModel = mViewHolder
    val staticComponent = mStaticComponent
    if (viewModel != null) {
      viewModel.itemContract.onExtendedStaticBound(staticComponent!!)
    }
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    // Snapshotting and resetting under the lock keeps a setter that runs mid-pass from losing its
    // dirty bit.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0.toLong()
    }

    val Component = mStaticComponent
    val message : String?
    val title : String?
    val icon : Int?
    val resourceIcon : Int

    // Mask 5 is the component bit plus the full-refresh bit. A null component sends null texts,
    // and icon 0 after safeUnbox, so the previous item's content is overwritten.
    if ((dirtyFlags and 5L) != 0L) {
      if (Component != null) {
        message = Component.message
        title = Component.title
        icon = Component.iconResId
      }
      else {
        message = null
        title = null
        icon = null
      }

      resourceIcon = ViewDataBinding.safeUnbox(icon)
      setImageRes(this.imageView, resourceIcon)
      // The subtitle view shows the message, and the title view shows the title.
      TextViewBindingAdapter.setText(this.subtitleText, message)
      TextViewBindingAdapter.setText(this.titleText, title)
    }

    // Only invalidateAll sets bit 0x4, so the listener is installed on the first pass started from
    // the init block.
    if ((dirtyFlags and 4L) != 0L) {
      this.container.setOnClickListener(clickCallback)
    }
  }

  companion object {
    val viewIdIndexes: SparseIntArray = SparseIntArray()

    init {
      viewIdIndexes.put(ViewIds.item_static_component_arrow, 4)
    }
  }
}
