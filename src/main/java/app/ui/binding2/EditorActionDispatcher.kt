/*
 * Routes IME editor actions for several screens through one listener. The actionId given at
 * construction picks a branch and fixes the type that target is cast to, so a mismatched pair
 * throws ClassCastException on the first editor action. Branches 0 to 7 react only to
 * IME_ACTION_DONE, and the fallback branch reacts only to IME_ACTION_SEND. A matching action
 * returns true to consume the event, and anything else falls through to false.
 */
package app.ui.binding2

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.ui.base.PostTrueAction
import campaign.CampaignGiftStickersCardFragment
import campaign.details.CampaignDetailsFragment
import app.registration2.CreateAccountFragment
import app.binding.combine.toggleKeyboard
import selnodor.LinkOldLoyaltyCardFragment
import app.loyalty.transfer.EnterCardFragment
import payment.picker.CardPickerBottomSheet
import personalinfo2.AccountFragment
import app.smsverification.SmsVerificationFragment

class EditorActionDispatcher(val target: Any?, val actionId: Int): TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {

        // this.actionId is the branch selector from the constructor, while the bare actionId
        // compared inside each branch is the IME action the keyboard reported.
        when (this.actionId) {
            0 -> {
                // Branch 0 needs target to be a () -> Unit callback, run once per Done action.
                val doneListener = target as () -> Unit
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doneListener.invoke()
                    return true
                }
            }
            1 -> {
                val fragment = target as CampaignGiftStickersCardFragment
                val binding = fragment.binding
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Focusing the card number layout takes focus away from the edited field
                    // before the presenter's dialogVisibility is set to true; a null presenter or
                    // dialogVisibility skips the dialog, but the action is still consumed.
                    binding.cardNumberLayout.requestFocus()
                    binding.presenter?.dialogVisibility?.setValue(true)
                    return true
                }
            }
            2->
            {
                val fragment = target as CampaignDetailsFragment
                val binding = fragment.binding
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Same pattern as branch 1, moving focus to emailLayout and opening the dialog
                    // through the binding's model.
                    binding.emailLayout.requestFocus()
                    binding.model?.dialogVisibility?.setValue(true)
                    return true
                }
            }
            3->
            {
                val fragment = target as AccountFragment
                val binding = fragment.binding
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Same pattern again, with formContainer taking focus and cityViewModel's
                    // dialogVisibility set to true.
                    binding.formContainer.requestFocus()
                    binding.cityViewModel?.dialogVisibility?.setValue(true)
                    return true
                }
            }
            4->
            {
                val fragment = target as EnterCardFragment
                val binding = fragment.binding
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Validates the field named loyaltyCardNumber, then calls toggleKeyboard(true)
                    // on the hosting activity only while the fragment is attached; the action is
                    // consumed even when it is detached.
                    binding.viewModel?.validateField("loyaltyCardNumber")
                    val activity = fragment.activity
                    if (activity != null)
                        activity.toggleKeyboard(true)
                    return true
                }
            }
            5->
            {
                val fragment = target as LinkOldLoyaltyCardFragment
                val binding = fragment.binding
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Branch 5 repeats branch 4 for LinkOldLoyaltyCardFragment.
                    binding.viewModel?.validateField("loyaltyCardNumber")
                    val activity = fragment.activity
                    if (activity != null)
                        activity.toggleKeyboard(true)
                    return true
                }
            }
            6->
            {
                val bottomSheet = target as CardPickerBottomSheet
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val binding = bottomSheet.binding
                    // Focus moves to the CVC input first. The keyboard is then hidden using the
                    // window token of whichever view has focus in the bottom sheet dialog's
                    // window, and requireActivity throws if the sheet is detached.
                    binding.cvcInput.requestFocus()
                    val imm = bottomSheet.requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        bottomSheet.dialog?.window?.currentFocus?.windowToken,
                        0
                    )
                    return true
                }
            }
            7->
            {
                val registrationFormFragment = target as CreateAccountFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Focusing contentLayout pulls focus off the form field before PostTrueAction
                    // is built around the fragment's viewModel and invoked.
                    registrationFormFragment.binding.content.contentLayout.requestFocus()
                    PostTrueAction(registrationFormFragment.viewModel).invoke()
                    return true
                }
            }
            else -> {
                // Every actionId outside 0 to 7 lands here and expects an SmsVerificationFragment.
                // It confirms the phone, then clears and re-requests focus on the code input.
                val fragment = target as SmsVerificationFragment
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    fragment.viewModel.confirmPhone()
                    fragment.binding.codeInput.clearFocus()
                    fragment.binding.codeInput.requestFocus()
                    return true
                }
            }
        }


       // Returning false lets the TextView apply its default handling for IME actions no branch
       // consumed.
       return false
    }
}
