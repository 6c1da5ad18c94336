/*
 * Binds a home-screen campaign card layout to an ExtendedStaticComponent and an
 * ExtendedStaticComponentViewHolder through a dirty-flag cycle. Setting the component marks bit
 * 0x1 and setting the view holder marks bit 0x2, and each then requests a rebind, while
 * invalidateAll replaces the flags with 0x4. executeBindings takes and clears the flags under the
 * object's lock. It pushes component fields into the views when bit 0x1 or 0x4 is set, and
 * attaches the click callback only on a 0x4 pass. Clicks come back through onClick, which hands
 * the bound component to the view holder's itemContract.
 */
package app.ui.binding2

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R as DataBindingR
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import be.dralera.my.R
import homebanners.ExtendedStaticComponentViewHolder
import listeners.ClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import appbinding.ItemHomeStaticComponentV2Binding

class CampaignCardBinding private constructor(
  root: View,
  component: DataBindingComponent?,
  bindings: Array<Any?>
) : ItemHomeStaticComponentV2Binding(
    root,
    bindings[5] as ImageView,
    bindings[2] as ImageView,
    bindings[4] as TextView,
    bindings[3] as TextView,
    bindings[1] as AppCompatImageView,
    bindings[0] as ConstraintLayout,
    component
),
    ClickListener.ClickHandler {
  /**
   * Starts with every bit set, but the init block's invalidateAll replaces it with 0x4 before any
   * pass runs; every read and write happens inside synchronized(this).
   */
  var dirtyFlags: Long = -1

  /**
   * Built with this binding as its handler, and installed on the container only during a full
   * (0x4) pass.
   */
  val clickCallback: ClickListener = ClickListener(this, 1)

  /**
   * mapBindings fills 7 slots; viewIdIndexes puts the barrier in slot 6, which is not handed to
   * the base constructor, while slots 0 to 5 become the six bound views.
   */
  constructor(root: View, component: DataBindingComponent?) : this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, viewIdIndexes))

  init {
    // Clears the view tags that mapBindings read to place each view in its slot.
    this.icon.setTag(null)
    this.badge.setTag(null)
    this.arrow.setTag(null)
    this.title.setTag(null)
    this.container.setTag(null)
    this.subtitle.setTag(null)
    // Tagging the root with the dataBinding id lets the library find this binding from its root
    // view.
    root.setTag(DataBindingR.id.dataBinding, this)
    // Forces the first full pass, which is the pass that installs the click listener.
    invalidateAll()
  }

  /**
   * Any nonzero bit (component, view holder or full refresh) means executeBindings still has work
   * to do.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0.toLong()) return true
    }

    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4
    }

    requestRebind()
  }

  /**
   * No observable fields are tracked, so field changes never mark anything dirty.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
    return false
  }

  /**
   * Id 114 stores the component and marks bit 0x1, and id 60 goes through setViewModel; any other
   * id returns false, so the caller knows the variable was not consumed.
   */
  override fun setVariable(variableId: Int, variable: Any?) : Boolean {
    var variableSet = true;
    if (114 == variableId) {
      component = variable as ExtendedStaticComponent?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1
      }
      notifyPropertyChanged(114)
      requestRebind()
    }
    else if (60 == variableId) {
      setViewModel(variable as ExtendedStaticComponentViewHolder?)
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  /**
   * Bit 0x2 is outside both masks (5 and 4) tested in executeBindings, so changing only the holder
   * updates no view; the holder is read when a click arrives.
   */
  fun setViewModel(ViewModel: ExtendedStaticComponentViewHolder?) {
    viewModel = ViewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2
    }

    notifyPropertyChanged(60)
    requestRebind()
  }

  /**
   * Without a view holder the click is ignored; with one set, a null component makes the !! throw
   * NullPointerException.
   */
  override fun onClick(view: View, id: Int) {
    val staticComponentViewHolder : ExtendedStaticComponentViewHolder? = viewModel
    if (staticComponentViewHolder != null) {
      staticComponentViewHolder.itemContract.onExtendedStaticBound(component!!)
    }
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    // Snapshotting and resetting under the lock means a setter that runs during the pass marks the
    // binding dirty again rather than being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0.toLong()
    }

    val component = component
    val colorScheme : Int
    val colorId : Int?
    val iconUrl : String?
    val secondaryIconResId : Int?
    val iconResId : Int?
    val title : String?
    val secondaryTitle : String?
    val colorResource : Int?
    val iconResource : Int
    val secondaryIconResource : Int
    val titleColor : Int
    val iconVisibility : Int
    val arrowVisibility : Int
    val iconIsNull : Boolean
    val iconUrlIsNull : Boolean

    // Mask 5 covers the component bit 0x1 and the full-refresh bit 0x4, and every view update
    // below sits behind the same mask.
    if ((dirtyFlags and 5L) != 0L) {
      if (component != null) {
        colorScheme = component.colorSchemeType
        iconUrl = component.imageUrl
        title = component.message
        iconResId = component.iconResId
        secondaryIconResId = component.arrowResId
        secondaryTitle = component.title
        colorId = component.colorResId
        colorResource = component.titleColorResId
      }
      else {
        // A null component yields scheme 0 and null texts, URL and ids, so the views are
        // overwritten rather than left showing the previous item.
        colorScheme = 0
        colorId = null
        iconUrl = null
        title = null
        iconResId = null
        secondaryIconResId = null
        secondaryTitle = null
        colorResource = null
      }

      iconUrlIsNull = iconUrl == null
      iconIsNull = iconResId == null
      // safeUnbox turns a null Int into 0, so a missing resource id reaches setImageRes and
      // setTextColor as 0.
      iconResource = ViewDataBinding.safeUnbox(iconResId)
      secondaryIconResource = ViewDataBinding.safeUnbox(secondaryIconResId)
      titleColor = ViewDataBinding.safeUnbox(colorResource)
      if ((dirtyFlags and 5L) != 0L) {
        if (iconUrlIsNull) {
          dirtyFlags = dirtyFlags or 64
        }
        else {
          dirtyFlags = dirtyFlags or 32
        }
      }

      if ((dirtyFlags and 5) != 0L) {
        if (iconIsNull) {
          dirtyFlags = dirtyFlags or 16
        }
        else {
          dirtyFlags = dirtyFlags or 8
        }
      }

      // 4 and 0 are View.INVISIBLE and View.VISIBLE. The arrow view hides when iconResId is null,
      // and the badge hides when imageUrl is null, each keeping its layout space; for example, a
      // null URL with a non-null iconResId shows the arrow view but not the badge.
      iconVisibility = if (iconIsNull) 4 else 0
      arrowVisibility = if (iconUrlIsNull) 4 else 0
    }
    else {
      iconResource = 0
      secondaryIconResource = 0
      titleColor = 0
      iconVisibility = 0
      arrowVisibility = 0
      colorScheme = 0
      iconUrl = null
      title = null
      colorId = null
      secondaryTitle = null
    }

    if ((dirtyFlags and 5L) != 0L) {
      // The icon view gets the unboxed arrowResId, and the arrow view below gets iconResId.
      setImageRes(this.icon, secondaryIconResource)
      this.badge.setVisibility(arrowVisibility)

      val badge = this.badge
      // The default campaign logo is passed to loadImageUrl both as a resource id and as a
      // drawable resolved from the badge's context.
      val placeholder : Drawable? = AppCompatResources.getDrawable(badge.context, R.drawable.ic_default_campaign_logo)
      loadImageUrl(this.badge, R.drawable.ic_default_campaign_logo, badge, iconUrl, placeholder)
      setImageRes(this.arrow, iconResource)
      this.arrow.setVisibility(iconVisibility)
      // The title view shows the component's message, and the subtitle view shows its title.
      TextViewBindingAdapter.setText(this.title, title)

      // Scheme 0 maps to green and scheme 1 to blue for both background and ripple. Scheme 2 gets
      // the dynamic-color background with the primary ripple. Any other value sets background
      // resource 0, which removes the background, and still uses the primary ripple.
      val container_android_drawable : Int = when (colorScheme) {
        0 -> R.drawable.ibiza_item_card_background_green
        1 -> R.drawable.ibiza_item_card_background_blue
        2 -> R.drawable.ibiza_item_card_background_dynamic_color
        else -> {
          0
        }
      }

      this.container.setBackgroundResource(container_android_drawable)

      val container = this.container

      val container_android_foreground : Drawable? = when (colorScheme) {
        0 -> ContextCompat.getDrawable(container.context, R.drawable.secondary_green_ripple)
        1 -> ContextCompat.getDrawable(container.context, R.drawable.secondary_blue_ripple)
        else -> {
          // Handle the case where colorScheme is 2 or other cases
          ContextCompat.getDrawable(container.context, R.drawable.primary_ripple)
        }
      }

      container.foreground = container_android_foreground

      // Only scheme 2 with a non-null colorResId is recolored. The background must be a
      // LayerDrawable holding a GradientDrawable layer with id left_border, or the non-null cast
      // throws.
      if (colorScheme == 2) {
        if (colorId != null) {
          val drawableBackground = container.background as LayerDrawable?
          val rippleDrawable = drawableBackground?.findDrawableByLayerId(R.id.left_border) as GradientDrawable
          rippleDrawable.setColor(colorId)

          val drawableRipple = container.foreground as RippleDrawable?
          val csl = ColorStateList(
              arrayOf(intArrayOf(android.R.attr.state_enabled)),
              intArrayOf(colorId)
          )
          drawableRipple?.setColor(csl)
        }
      }

      TextViewBindingAdapter.setText(this.subtitle, secondaryTitle)
      this.subtitle.setTextColor(titleColor)
    }

    // Only invalidateAll sets bit 0x4, so the listener is attached on the first pass and again
    // after any later full refresh.
    if ((dirtyFlags and 4L) != 0L) {
      this.container.setOnClickListener(clickCallback)
    }
  }

  companion object {
    val viewIdIndexes: SparseIntArray = SparseIntArray()

    init {
      // Registers only the barrier id, placing it in slot 6 of the array mapBindings builds.
      viewIdIndexes.put(R.id.barrier, 6)
    }
  }

}
