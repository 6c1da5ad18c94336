/*
 * Binds a premium membership card. The choose button's enabled state and label come from the view
 * model's membership state LiveData, and five text views get highlighted spans built from
 * localized strings. Setters and the LiveData callback only record what changed as bits in
 * mDirtyFlags, under a lock, and ask for a rebind. executeBindings then takes those bits, clears
 * them and refreshes just the affected views. Construction maps the views, tags the root with this
 * binding, creates the click listener and calls invalidateAll so the first pass binds everything.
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

class LayoutAdvantagesPremiumBindingImpl private constructor(
	bindingComponent: DataBindingComponent?, root: View, bindMap: Array<Any?>
) : ChooseMembershipPersonalCardBinding(
	bindingComponent,
	root,
	bindMap[1] as Button,
	bindMap[2] as TextView,
	bindMap[3] as TextView,
	bindMap[4] as TextView,
	bindMap[5] as TextView,
	bindMap[6] as TextView,
	bindMap[14] as TextView,
	bindMap[0] as CardView
),
	TracingClickListener.ClickHandler {

	/**
	 * mapBindings fills a 19-slot array from root, with views listed in sViewsWithIds at slots 7
	 * to 18. The private constructor passes slots 0 to 6 and 14 to the base class, with slot 0
	 * cast to CardView.
	 */
	constructor(root: View, bindingComponent: DataBindingComponent?) : this(
		bindingComponent,
		root,
		ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds)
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
					// Bit 2 is excluded from the 0xd mask and is not bit 8, so setting the screen
					// type schedules a pass that updates no view.
					mDirtyFlags = mDirtyFlags or 2
				}
				notifyPropertyChanged(180)
				super.requestRebind()
			}
			// This id goes through setViewModel, so both entry points mark the same bit.
			217 -> setViewModel(variable as MembershipBaseViewModel?)
			else -> return false
		}
		return true
	}

	/**
	 * Bit 4 makes the next pass read membershipState from the new model and move the observer to
	 * its LiveData. With null, the button ends up enabled with the normal premium label.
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
	 * Reports the event code P3 with CHOOSE_MEMBERSHIP through the current view model; the view
	 * and source id are not used, and nothing happens when the model is null.
	 */
	override fun handleClick(view: View, sourceId: Int) {
		viewModel?.trackScreenEvent("P3", ScreenType.CHOOSE_MEMBERSHIP)
	}

	// Dirty flags: 1 membership state, 2 screen type, 4 view model, 8 everything
	public override fun executeBindings() {
		// These defaults are never applied, because the block that writes them uses the same 0xd
		// test as the block that computes them.
		var chooseButtonIsEnabledPremium = false
		var chooseMembershipPremiumSubscribeButtonTextChoose2: String? = null
		var dirtyFlags = 0L
		val isAnonymous: Boolean
		// The snapshot and reset share the setters' lock, so a bit set during this pass survives
		// for the next one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		val viewModel = viewModel
		// 0xd = 1 or 4 or 8. Flags 1, from a LiveData change, give 1 and 0xd = 1, so the button is
		// recomputed; flags 2 give 0 and this block is skipped.
		if (dirtyFlags and 0xdL != 0L) {
			val membershipState = viewModel?.membershipState
			// Slot 0 matches the localFieldId that onFieldChange checks; calling this on every
			// pass keeps the observer on the current model's LiveData.
			updateLiveDataRegistration(0, membershipState)
			val membershipButtonState = membershipState?.value
			// Premium reads isPremiumEnabled; when the model, LiveData or value is missing,
			// isAnonymous stays false.
			if (membershipButtonState != null) {
				isAnonymous = membershipButtonState.isPremiumEnabled
			} else {
				isAnonymous = false
			}
			// isAnonymous true selects the disabled label, false the normal one, both resolved
			// with the button's resources.
			chooseMembershipPremiumSubscribeButtonTextChoose2 = LocalizedStrings.getString(
				if (isAnonymous) R.string.advantages_bundle_choose_premium_button_disabled_text
				else R.string.advantages_bundle_choose_premium_button_text,
				chooseButton.resources
			)
			// Enabled exactly when isAnonymous is false; for example, isPremiumEnabled true gives
			// a disabled button with the disabled label.
			chooseButtonIsEnabledPremium = isAnonymous.not()
			if (dirtyFlags and 0xdL != 0L) {
				dirtyFlags = if (isAnonymous) dirtyFlags or 32 else dirtyFlags or 16
			}
		}
		// Same mask as above, so enabled state and label are always written together with freshly
		// computed values.
		if (dirtyFlags and 0xdL != 0L) {
			chooseButton.setEnabled(chooseButtonIsEnabledPremium)
			TextViewBindingAdapter.setText(
				chooseButton, chooseMembershipPremiumSubscribeButtonTextChoose2
			)
		}
		// Only invalidateAll sets bit 8, so the listener and the five span texts are bound on the
		// first pass and after a full invalidate, never on a state change alone.
		if (dirtyFlags and 8L != 0L) {
			chooseButton.setOnClickListener(chooseButtonClickListener)

			// Each span call passes the full text and two highlighted parts, all read through the
			// target view's own resources.
			setFormattedSpans(
				chooseMembershipPremiumTitle,
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_1, chooseMembershipPremiumTitle.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_1_highlighted_1,
					chooseMembershipPremiumTitle.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_1_highlighted_2,
					chooseMembershipPremiumTitle.resources
				)
			)

			setFormattedSpans(
				chooseMembershipPremiumPrice,
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_2, chooseMembershipPremiumPrice.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_2_highlighted_1,
					chooseMembershipPremiumPrice.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_2_highlighted_2,
					chooseMembershipPremiumPrice.resources
				)
			)

			setFormattedSpans(
				chooseMembershipPremiumDetails,
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_3, chooseMembershipPremiumDetails.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_3_highlighted_1,
					chooseMembershipPremiumDetails.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_3_highlighted_2,
					chooseMembershipPremiumDetails.resources
				)
			)

			// The fourth and fifth strings go to the two point text views, in the same three-part
			// form.
			setFormattedSpans(
				chooseMembershipPremiumDetailsPointOne,
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_4, chooseMembershipPremiumDetailsPointOne.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_4_highlighted_1,
					chooseMembershipPremiumDetailsPointOne.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_4_highlighted_2,
					chooseMembershipPremiumDetailsPointOne.resources
				)
			)

			setFormattedSpans(
				chooseMembershipPremiumDetailsPointTwo,
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_5, chooseMembershipPremiumDetailsPointTwo.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_5_highlighted_1,
					chooseMembershipPremiumDetailsPointTwo.resources
				),
				LocalizedStrings.getString(
					R.string.choose_membership_premium_details_text_5_highlighted_2,
					chooseMembershipPremiumDetailsPointTwo.resources
				)
			)

		}
	}

	/**
	 * Any pending bit counts, bit 2 included, even though executeBindings does not act on it.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return mDirtyFlags != 0L
		}
	}

	/**
	 * Replaces the bits with 8, which matches both the 0xd test and the bit 8 test, so one full
	 * pass refreshes every view.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 8
		}
		requestRebind()
	}

	/**
	 * Accepts only local field 0, the membership state LiveData, with field id 0. It then marks
	 * bit 1 and returns true so the base class schedules a rebind; anything else returns false.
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
			sViewsWithIds.put(R.id.choose_membership_premium_header_view, 7)
			sViewsWithIds.put(R.id.choose_membership_premium_header_image_view, 8)
			sViewsWithIds.put(R.id.choose_membership_premium_point_1, 9)
			sViewsWithIds.put(R.id.choose_membership_premium_point_2, 10)
			sViewsWithIds.put(R.id.choose_membership_premium_point_3, 11)
			sViewsWithIds.put(R.id.choose_membership_premium_point_4, 12)
			sViewsWithIds.put(R.id.choose_membership_premium_point_5, 13)
			sViewsWithIds.put(R.id.choose_membership_premium_more_info_text, 14)
			sViewsWithIds.put(R.id.membership_icon_advantages_premium, 15)
			sViewsWithIds.put(R.id.choose_membership_premium_title, 16)
			sViewsWithIds.put(R.id.vertical_premium_start_guideline, 17)
			sViewsWithIds.put(R.id.vertical_premium_end_guideline, 18)
		}
	}

	init {
		// Views mapped by id that this binding does not keep
		bindMap[8] as ImageView?
		bindMap[7] as View?
		bindMap[9] as ImageView?
		bindMap[10] as ImageView?
		bindMap[11] as ImageView?
		bindMap[12] as ImageView?
		bindMap[13] as ImageView?
		bindMap[16] as TextView?
		bindMap[15] as ImageView?
		bindMap[18] as Guideline?
		bindMap[17] as Guideline?
		chooseButton.setTag(null)
		// Tags on the bound views are cleared now that mapping has used them.
		chooseMembershipPremiumTitle.setTag(null)
		chooseMembershipPremiumPrice.setTag(null)
		chooseMembershipPremiumDetails.setTag(null)
		chooseMembershipPremiumDetailsPointOne.setTag(null)
		chooseMembershipPremiumDetailsPointTwo.setTag(null)
		// The card passed from slot 0 has its tag cleared as well.
		chooseMembershipPremiumCardSmall.setTag(null)
		// Stores this binding on the root under the dataBinding key so the library can look it up
		// from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this)
		// Created before invalidateAll so the listener exists when the first pass attaches it.
		chooseButtonClickListener = TracingClickListener(this)
		invalidateAll()
	}
}
