/*
 * Binds a personal membership card. It derives the choose button's enabled state and label from
 * the view model's membership state LiveData, and fills three text views with highlighted spans
 * built from localized strings. Setters and the LiveData callback only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The init block creates the button's TracingClickListener with
 * this binding as its handler and calls invalidateAll, so the first pass binds everything.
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
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import localization.LocalizedStrings
import app.ui.binding2.setFormattedSpans
import be.dralera.feature.membership.details.R
import membership.choose.MembershipBaseViewModel
import membership.choose.ScreenType
import ui.click2.TracingClickListener

class ChooseMembershipPersonalAdvantagesBinding private constructor(
	bindingComponent: DataBindingComponent?, root: View, bindMap: Array<Any?>
) : ChooseMembershipPersonalBinding(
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
	 * to 14. The private constructor then casts slots 1 to 4 and 10 for the base class, and slot 0
	 * as the CardView.
	 */
	constructor(root: View, bindingComponent: DataBindingComponent?) : this(
		bindingComponent,
		root,
		ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds)
	)

	// Variable ids: 180 is the screen type, 217 the view model
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		// Returning false for any other id tells the caller this binding did not take the
		// variable.
		when (variableId) {
			180 -> {
				// The cast only checks the type, and it throws on a non-null value that is not a
				// ScreenType.
				variable as ScreenType?
				synchronized(this) {
					// Bit 2 lies outside the 0xd mask and the bit 8 test in executeBindings, so
					// this rebind changes no view on its own.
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
	 * Bit 4 makes the next pass re-read membershipState from the new model and move the LiveData
	 * observer to it. A null model binds the button as enabled with the normal label.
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
	 * Ignores the view and source id and does nothing while no view model is set; otherwise it
	 * reports the event code P2 with CHOOSE_MEMBERSHIP.
	 */
	override fun handleClick(view: View, sourceId: Int) {
		viewModel?.trackScreenEvent("P2", ScreenType.CHOOSE_MEMBERSHIP)
	}

	// Dirty flags: 1 membership state, 2 screen type, 4 view model, 8 everything
	public override fun executeBindings() {
		// These defaults never reach the views, because the block that applies them uses the same
		// 0xd test as the block that computes them.
		var chooseButtonIsEnabledPersonal = false
		var chooseMembershipPersonalSubscribeButtonTextChoose2: String? = null
		var dirtyFlags = 0L
		val isAnonymous: Boolean
		// Flags are copied and cleared under the lock the setters use, so a change arriving during
		// this pass sets a fresh bit for another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		val viewModel = viewModel
		// 0xd is bits 1, 4 and 8, so a state change, a new model or a full invalidate recompute
		// the button. For example, flags 4 gives 4 and 0xd = 4 and runs, while flags 2 gives 0 and
		// skips.
		if (dirtyFlags and 0xdL != 0L) {
			val membershipState = viewModel?.membershipState
			// Registers under local field id 0, the only id onFieldChange accepts; re-running it
			// each pass keeps the observer on the current model's LiveData.
			updateLiveDataRegistration(0, membershipState)
			val membershipButtonState = membershipState?.value
			// A missing model, LiveData or value leaves isAnonymous false, which enables the
			// button with the normal label.
			if (membershipButtonState != null) {
				isAnonymous = membershipButtonState.isPersonalEnabled
			} else {
				isAnonymous = false
			}
			// The button is enabled exactly when isAnonymous, read from isPersonalEnabled, is
			// false.
			chooseButtonIsEnabledPersonal = isAnonymous.not()
			if (dirtyFlags and 0xdL != 0L) {
				dirtyFlags = if (isAnonymous) dirtyFlags or 32 else dirtyFlags or 16
			}
			// The label follows the same flag: the disabled text when isAnonymous is true,
			// otherwise the normal text, looked up with the button's resources.
			chooseMembershipPersonalSubscribeButtonTextChoose2 = LocalizedStrings.getString(
				if (isAnonymous) R.string.advantages_bundle_choose_personal_button_disabled_text
				else R.string.advantages_bundle_choose_personal_button_text,
				chooseButton.resources
			)
		}
		if (dirtyFlags and 0xdL != 0L) {
			chooseButton.setEnabled(chooseButtonIsEnabledPersonal)
			TextViewBindingAdapter.setText(
				chooseButton, chooseMembershipPersonalSubscribeButtonTextChoose2
			)
		}
		// Bit 8 is set only by invalidateAll, so the listener and the three span texts are bound
		// on the first pass and after a full invalidate, not on state changes.
		if (dirtyFlags and 8L != 0L) {
			chooseButton.setOnClickListener(chooseButtonClickListener)

			// Each call gets the full text and two highlighted parts as separate localized strings
			// read through the target view's resources.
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
	 * True while any bit is pending, including bit 2, which executeBindings does not act on.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return mDirtyFlags != 0L
		}
	}

	/**
	 * Assigns rather than ORs: bit 8 passes both the 0xd test and the bit 8 test, so it alone
	 * refreshes every view.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 8
		}
		requestRebind()
	}

	/**
	 * Only local field 0, the membership state LiveData, is tracked. A change with field id 0
	 * marks bit 1 and returns true, which lets the base class request a rebind; any other ids
	 * return false.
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
			sViewsWithIds.put(R.id.membership_icon_advantages_personal, 11)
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
		// Tags on the bound views are cleared once mapping has read them.
		chooseMembershipPersonalTitle.setTag(null)
		chooseMembershipPersonalPrice.setTag(null)
		chooseMembershipPersonalDetails.setTag(null)
		(bindMap[0] as CardView).setTag(null)
		// Stores this binding on the root under the dataBinding key, so the library can find the
		// binding from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this)
		// The listener is created before invalidateAll so it exists when the first pass attaches
		// it.
		chooseButtonClickListener = TracingClickListener(this)
		invalidateAll()
	}
}
