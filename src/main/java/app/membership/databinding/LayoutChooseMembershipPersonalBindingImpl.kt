/*
 * Binds a personal membership card whose choose button is only enabled or disabled from the view
 * model's membership state LiveData; its label is not bound here. Three text views get highlighted
 * spans from localized strings once per full rebind. Changes from setters and the LiveData
 * callback become bits in mDirtyFlags, set under a lock, and executeBindings takes, clears and
 * applies them. Init wires the click listener and calls invalidateAll so the first pass binds
 * everything.
 */
package app.membership.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import localization.LocalizedStrings
import app.ui.binding2.setFormattedSpans
import be.dralera.feature.membership.details.R
import membership.choose.MembershipBaseViewModel
import membership.choose.ScreenType
import ui.click2.TracingClickListener

class LayoutChooseMembershipPersonalBindingImpl private constructor(
	bindingComponent: DataBindingComponent?, root: View, bindMap: Array<Any?>
) : ChooseMembershipBasicBinding(
	bindingComponent,
	root,
	bindMap[1] as Button,
	bindMap[2] as TextView,
	bindMap[3] as TextView,
	bindMap[4] as TextView,
	bindMap[10] as TextView
),
	TracingClickListener.ClickHandler {

	/**
	 * mapBindings fills a 15-slot array from root, with views listed in sViewsWithIds at slots 5
	 * to 14. Slots 1 to 4 and 10 go to the base class, and slot 0 is the CardView.
	 */
	constructor(root: View, bindingComponent: DataBindingComponent?) : this(
		bindingComponent,
		root,
		ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds)
	)

	// Variable ids: 180 is the screen type, 217 the view model
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		// Returning false for any other id tells the caller the variable was not taken.
		when (variableId) {
			180 -> {
				variable as ScreenType?
				synchronized(this) {
					// Bit 2 matches neither the 0xd mask nor the bit 8 test, so this rebind
					// changes no view on its own.
					mDirtyFlags = mDirtyFlags or 2
				}
				notifyPropertyChanged(180)
				super.requestRebind()
			}
			217 -> setViewModel(variable as MembershipBaseViewModel?)
			else -> return false
		}
		return true
	}

	/**
	 * Bit 4 makes the next pass read membershipState from this model and observe its LiveData. A
	 * null model leaves the button enabled.
	 */
	override fun setViewModel(variable: MembershipBaseViewModel?) {
		viewModel = variable
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 4
		}
		notifyPropertyChanged(217)
		super.requestRebind()
	}

	/**
	 * Reports the event code P2 with CHOOSE_MEMBERSHIP, ignoring the view and source id; nothing
	 * is sent while the model is null.
	 */
	override fun handleClick(view: View, sourceId: Int) {
		viewModel?.trackScreenEvent("P2", ScreenType.CHOOSE_MEMBERSHIP)
	}

	// Dirty flags: 1 membership state, 2 screen type, 4 view model, 8 everything
	public override fun executeBindings() {
		// This default is never applied, since writing it to the button uses the same 0xd test as
		// computing it.
		var membershipStateValueIsPersonalEnabled = false
		var dirtyFlags = 0L
		val isAnonymous: Boolean
		// Copy and reset happen under the setters' lock, so a bit set mid-pass is kept for the
		// next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		val viewModel = viewModel
		// 0xd covers bits 1, 4 and 8; flags 4 give 4 and 0xd = 4 and recompute, flags 2 give 0 and
		// skip.
		if (dirtyFlags and 0xdL != 0L) {
			val membershipState = viewModel?.membershipState
			// Registered in slot 0, the slot onFieldChange listens for; repeating it each pass
			// follows a replaced model's LiveData.
			updateLiveDataRegistration(0, membershipState)
			val membershipButtonState = membershipState?.value
			// A missing model, LiveData or value leaves isAnonymous false.
			if (membershipButtonState != null) {
				isAnonymous = membershipButtonState.isPersonalEnabled
			} else {
				isAnonymous = false
			}
			// Enabled when isAnonymous, read from isPersonalEnabled, is false; isPersonalEnabled
			// true gives a disabled button.
			membershipStateValueIsPersonalEnabled = isAnonymous.not()
		}
		if (dirtyFlags and 0xdL != 0L) {
			chooseButton.setEnabled(membershipStateValueIsPersonalEnabled)
		}
		// Bit 8 comes only from invalidateAll, so the listener and the three span texts are set on
		// the first pass and on full invalidates.
		if (dirtyFlags and 8L != 0L) {
			chooseButton.setOnClickListener(chooseButtonClickListener)

			// Each call gets the full text and two highlighted parts as localized strings from the
			// target view's resources.
			setFormattedSpans(
				chooseMembershipPersonalTitle,
				LocalizedStrings.getString(
					R.string.choose_membership_personal_details_text_1, chooseMembershipPersonalTitle.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_personal_details_text_1_highlighted_1,
					chooseMembershipPersonalTitle.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_personal_details_text_1_highlighted_2,
					chooseMembershipPersonalTitle.resources
				)
			)

			setFormattedSpans(
				chooseMembershipPersonalPrice,
				LocalizedStrings.getString(
					R.string.choose_membership_personal_details_text_2, chooseMembershipPersonalPrice.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_personal_details_text_2_highlighted_1,
					chooseMembershipPersonalPrice.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_personal_details_text_2_highlighted_2,
					chooseMembershipPersonalPrice.resources
				)
			)

			setFormattedSpans(
				chooseMembershipPersonalDetails,
				LocalizedStrings.getString(
					R.string.choose_membership_personal_details_text_3, chooseMembershipPersonalDetails.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_personal_details_text_3_highlighted_1,
					chooseMembershipPersonalDetails.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_personal_details_text_3_highlighted_2,
					chooseMembershipPersonalDetails.resources
				)
			)

		}
	}

	/**
	 * True while any bit is pending, bit 2 included.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return mDirtyFlags != 0L
		}
	}

	/**
	 * Assigns 8 instead of ORing, since bit 8 alone passes both tests in executeBindings and
	 * refreshes every view.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 8
		}
		requestRebind()
	}

	/**
	 * Tracks only local field 0, the membership state LiveData, with field id 0. Such a change
	 * marks bit 1 and returns true so the base class schedules a rebind; other ids return false.
	 */
	public override fun onFieldChange(localFieldId: Int, mObj: Any?, fieldId: Int): Boolean {
		if (localFieldId != 0) {
			return false
		}
		mObj as MutableLiveData<*>?
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 1
			}
			return true
		}
		return false
	}

	@JvmField
	val chooseButtonClickListener: TracingClickListener
	@JvmField
	var mDirtyFlags = -1L

	companion object {
		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()

		init {
			sViewsWithIds.put(R.id.choose_membership_personal_header_view, 5)
			sViewsWithIds.put(R.id.choose_membership_personal_header_image_view, 6)
			sViewsWithIds.put(R.id.choose_membership_personal_point_1, 7)
			sViewsWithIds.put(R.id.choose_membership_personal_point_2, 8)
			sViewsWithIds.put(R.id.choose_membership_personal_point_3, 9)
			sViewsWithIds.put(R.id.choose_membership_personal_more_info_text, 10)
			sViewsWithIds.put(R.id.membership_icon_personal, 11)
			sViewsWithIds.put(R.id.choose_membership_personal_title, 12)
			sViewsWithIds.put(R.id.vertical_personal_start_guideline, 13)
			sViewsWithIds.put(R.id.vertical_personal_end_guideline, 14)
		}
	}

	init {
		// Views mapped by id that this binding does not keep
		bindMap[6] as ImageView?
		bindMap[5] as View?
		bindMap[7] as ImageView?
		bindMap[8] as ImageView?
		bindMap[9] as ImageView?
		bindMap[12] as TextView?
		bindMap[11] as ImageView?
		bindMap[14] as Guideline?
		bindMap[13] as Guideline?
		chooseButton.setTag(null)
		// Bound views have their tags cleared after mapping.
		chooseMembershipPersonalTitle.setTag(null)
		chooseMembershipPersonalPrice.setTag(null)
		chooseMembershipPersonalDetails.setTag(null)
		(bindMap[0] as CardView).setTag(null)
		// Tags the root with this binding under the dataBinding key for lookup from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this)
		// Created before invalidateAll so the first pass can attach it.
		chooseButtonClickListener = TracingClickListener(this)
		invalidateAll()
	}
}
