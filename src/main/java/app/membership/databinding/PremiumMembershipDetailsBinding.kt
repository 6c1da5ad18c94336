/*
 * Binds the premium membership card layout. It maps the inflated views, tracks which inputs
 * changed in a bit mask, fills five text views with highlighted strings and enables or disables
 * the choose button from the view model's membership state. Setting the view model or screen type,
 * or a change in the observed LiveData, sets a bit and requests a rebind. executeBindings then
 * reads and clears the mask under a lock and applies only the parts whose bits are set. Button
 * clicks go through a tracing listener that reports a screen event to the view model.
 */
package app.membership.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.localization.SydalioViews
import app.ui.binding2.setFormattedSpans
import be.dralera.feature.membership.details.R
import membership.state.MembershipButtonState
import membership.choose.MembershipBaseViewModel
import membership.choose.ScreenType
import ui.click2.TracingClickListener

/**
 * Views are taken from the mapped array by slot: 0 is the card, 1 the button, 2 to 6 and 14 the
 * text views. Slots 7 to 13 and 15 to 18 are mapped but not passed on.
 */
class PremiumMembershipDetailsBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    _p: Array<out Any?>
): ChooseMembershipBasicCardBinding(
    _bindingComponent,
    _root,
    _p[1] as Button?,
    _p[2] as TextView?,
    _p[3] as TextView?,
    _p[4] as TextView?,
    _p[5] as TextView?,
    _p[6] as TextView?,
    _p[14] as TextView?,
    _p[0] as CardView?
), TracingClickListener.ClickHandler {
  /**
   * Ignores which view and button id were clicked. With a view model set it tracks screen event
   * "P3" for the choose-membership screen; with none it does nothing.
   */
  override fun handleClick(v: View?, btn: Int): Unit {
      viewModel?.let { vm -> vm.trackScreenEvent("P3",ScreenType.CHOOSE_MEMBERSHIP)}
  }


  /**
   * Change bits are 0x1 for a membership state change, 0x2 for screen type, 0x4 for view model and
   * 0x8 for a full rebind. The value starts at -1 with every bit set, so bindings count as pending
   * from the start.
   */
  var dirtyFlags: Long = -1

  val clickHandler: TracingClickListener


  /**
   * mapBindings fills 19 slots from the root, finding untagged views through membershipViewIds,
   * and passes the array to the private constructor.
   */
  constructor(_root: View, _bindingComponent: DataBindingComponent?) : this(_bindingComponent,
      _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 19, null, membershipViewIds)) {
  }
  /**
   * The listener is created first because it needs this. Cleared tags drop the markers used during
   * mapping, the root tag lets the binding be found from its view, and invalidateAll schedules the
   * first full bind.
   */
  init { clickHandler = TracingClickListener(this)

    this.chooseButton.setTag(null)
    this.titleText.setTag(null)
    this.priceText.setTag(null)
    this.detailsText.setTag(null)
    this.pointOneText.setTag(null)
    this.pointTwoText.setTag(null)
    this.cardView.setTag(null)
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    invalidateAll()
  }

  override fun invalidateAll(): Unit {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone already drives both the text setup and the
        // button-state branch, since 0xd includes 0x8.
        dirtyFlags = 0x8L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true
        }
    }
      return false
  }

  /**
   * Returns false for any id other than 180 or 217, telling the caller this layout has no such
   * variable.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true
    when (variableId) {
        // screen type variable
        180 -> {
            // The screen type is only cast, not stored, so a wrong type throws here. Its bit 0x2
            // lies outside both masks tested in executeBindings, so setting it alone changes no
            // view.
            variable as ScreenType?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(180)
            super.requestRebind()
        }
        // view model variable
        217 -> {
            setViewModel(variable as MembershipBaseViewModel?)
        }
        else -> {
            variableSet = false
        }
    }
    return variableSet
  }

  /**
   * Bit 0x4 makes the next bind re-read membershipState and move the LiveData registration to the
   * new view model's LiveData.
   */
  public override fun setViewModel(viewModel: MembershipBaseViewModel?): Unit {
    this.viewModel = viewModel
    synchronized(this) {
        dirtyFlags = dirtyFlags or 0x4L
    }
    notifyPropertyChanged(217)
    super.requestRebind()
  }

  /**
   * Local field 0 is the membershipState LiveData registered in executeBindings. A change with
   * field id 0 sets bit 0x1 and returns true, so a rebind follows; every other case reports no
   * change.
   */
  protected override fun onFieldChange(localFieldId: Int, _other: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
        0 -> {
            // membership state changed
            _other as MutableLiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
            return false
        }
        else -> return false
    }
  }

  protected override fun executeBindings(): Unit {
    var dirtyFlagsLocal: Long = 0L
    // Copies and clears the mask under the lock, so changes arriving during this bind set fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlagsLocal = dirtyFlags
        dirtyFlags = 0x0L
    }
    var viewModelMembershipStateGet: MembershipButtonState? = null
    var viewModelMembershipStateGetDisabled: Boolean = false
    var viewModelMembershipState: LiveData<out MembershipButtonState?>? = null
    var viewModelMembershipStateGetEnabled: Boolean = false
    val viewModelLocal = viewModel
    // 0xd is 0x8, 0x4 and 0x1 together. For example, after only setViewModel the mask is 0x4; 0x4
    // and 0xd gives 4, so this branch runs, while 0x4 and 0x8 gives 0, so the text setup is
    // skipped.
    if (( dirtyFlagsLocal and 0xdL ) != 0L) {
        viewModelMembershipState = viewModelLocal?.membershipState
        // Slot 0 now follows the current LiveData, or is unregistered when it is null. This
        // registration is what routes its changes to onFieldChange.
        this.updateLiveDataRegistration(0, viewModelMembershipState)


        if (viewModelMembershipState != null) {
             viewModelMembershipStateGet = viewModelMembershipState.getValue()
        }
        // A null view model, null LiveData or null value all give enabled false.
        viewModelMembershipStateGetEnabled = viewModelMembershipStateGet?.isPremiumEnabled
                ?: false
         viewModelMembershipStateGetDisabled = !viewModelMembershipStateGetEnabled
    }


    // Runs only on a full rebind, so the click listener and all five texts are set once per
    // invalidateAll, not on every state change.
    if (( dirtyFlagsLocal and 0x8L ) != 0L) {
        this.chooseButton.setOnClickListener(clickHandler)
        // Each text view gets a base string and two highlighted parts, read through SydalioViews
        // with that view's resources. setFormattedSpans then applies all three.
        val titleTextStringChooseMembershipPremiumDetailsText1 = SydalioViews.getString(R.string.choose_membership_premium_details_text_1, titleText.resources)
        val titleTextStringChooseMembershipPremiumDetailsText1Highlighted1 = SydalioViews.getString(R.string.choose_membership_premium_details_text_1_highlighted_1, titleText.resources)
        val titleTextStringChooseMembershipPremiumDetailsText1Highlighted2 = SydalioViews.getString(R.string.choose_membership_premium_details_text_1_highlighted_2, titleText.resources)
        setFormattedSpans(titleText, titleTextStringChooseMembershipPremiumDetailsText1, titleTextStringChooseMembershipPremiumDetailsText1Highlighted1, titleTextStringChooseMembershipPremiumDetailsText1Highlighted2)
        val priceTextStringChooseMembershipPremiumDetailsText2 = SydalioViews.getString(R.string.choose_membership_premium_details_text_2, priceText.resources)
        val priceTextStringChooseMembershipPremiumDetailsText2Highlighted1 = SydalioViews.getString(R.string.choose_membership_premium_details_text_2_highlighted_1, priceText.resources)
        val priceTextStringChooseMembershipPremiumDetailsText2Highlighted2 = SydalioViews.getString(R.string.choose_membership_premium_details_text_2_highlighted_2, priceText.resources)
        setFormattedSpans(priceText, priceTextStringChooseMembershipPremiumDetailsText2, priceTextStringChooseMembershipPremiumDetailsText2Highlighted1, priceTextStringChooseMembershipPremiumDetailsText2Highlighted2)
        val detailsTextStringChooseMembershipPremiumDetailsText3 = SydalioViews.getString(R.string.choose_membership_premium_details_text_3, detailsText.resources)
        val detailsTextStringChooseMembershipPremiumDetailsText3Highlighted1 = SydalioViews.getString(R.string.choose_membership_premium_details_text_3_highlighted_1, detailsText.resources)
        val detailsTextStringChooseMembershipPremiumDetailsText3Highlighted2 = SydalioViews.getString(R.string.choose_membership_premium_details_text_3_highlighted_2, detailsText.resources)
        setFormattedSpans(detailsText, detailsTextStringChooseMembershipPremiumDetailsText3, detailsTextStringChooseMembershipPremiumDetailsText3Highlighted1, detailsTextStringChooseMembershipPremiumDetailsText3Highlighted2)
        val pointOneTextStringChooseMembershipPremiumDetailsText4 = SydalioViews.getString(R.string.choose_membership_premium_details_text_4, pointOneText.resources)
        val pointOneTextStringChooseMembershipPremiumDetailsText4Highlighted1 = SydalioViews.getString(R.string.choose_membership_premium_details_text_4_highlighted_1, pointOneText.resources)
        val pointOneTextStringChooseMembershipPremiumDetailsText4Highlighted2 = SydalioViews.getString(R.string.choose_membership_premium_details_text_4_highlighted_2, pointOneText.resources)
        setFormattedSpans(pointOneText, pointOneTextStringChooseMembershipPremiumDetailsText4, pointOneTextStringChooseMembershipPremiumDetailsText4Highlighted1, pointOneTextStringChooseMembershipPremiumDetailsText4Highlighted2)
        val pointTwoTextStringChooseMembershipPremiumDetailsText5 = SydalioViews.getString(R.string.choose_membership_premium_details_text_5, pointTwoText.resources)
        val pointTwoTextStringChooseMembershipPremiumDetailsText5Highlighted1 = SydalioViews.getString(R.string.choose_membership_premium_details_text_5_highlighted_1, pointTwoText.resources)
        val pointTwoTextStringChooseMembershipPremiumDetailsText5Highlighted2 = SydalioViews.getString(R.string.choose_membership_premium_details_text_5_highlighted_2, pointTwoText.resources)
        setFormattedSpans(pointTwoText, pointTwoTextStringChooseMembershipPremiumDetailsText5, pointTwoTextStringChooseMembershipPremiumDetailsText5Highlighted1, pointTwoTextStringChooseMembershipPremiumDetailsText5Highlighted2)
    }
    if (( dirtyFlagsLocal and 0xdL ) != 0L) {
        // The button ends up enabled exactly when isPremiumEnabled is false or unavailable.
        this.chooseButton.setEnabled(viewModelMembershipStateGetDisabled)
    }
  }

  companion object {
    /**
     * Maps layout ids to slots 7 to 18 for views that mapBindings finds by id. Of these, only slot
     * 14 reaches a property of this class.
     */
    val membershipViewIds : SparseIntArray = SparseIntArray().apply {
            put(R.id.choose_membership_premium_header_view, 7)
            put(R.id.choose_membership_premium_header_image_view, 8)
            put(R.id.choose_membership_premium_point_1, 9)
            put(R.id.choose_membership_premium_point_2, 10)
            put(R.id.choose_membership_premium_point_3, 11)
            put(R.id.choose_membership_premium_point_4, 12)
            put(R.id.choose_membership_premium_point_5, 13)
            put(R.id.choose_membership_premium_more_info_text, 14)
            put(R.id.membership_icon_premium, 15)
            put(R.id.choose_membership_premium_title, 16)
            put(R.id.vertical_premium_start_guideline, 17)
            put(R.id.vertical_premium_end_guideline, 18)
    }

  }
}
