/*
 * Image view that shows one drawable per step of the personal info stepper, chosen by setState.
 */
package be.dralera.feature.ibiza.personal.info.container.ui.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import be.dralera.feature.ibiza.personal.info.R

class PersonalInfoStepperView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {
    fun setState(state: StepperState) {
        // The when covers every StepperState, so a new state does not compile until it is mapped.
        // HiddenStep reuses the card drawable but sets the view INVISIBLE, keeping its layout
        // space. If no drawable is returned, neither image nor visibility changes.
        ContextCompat.getDrawable(
            context,
            when (state) {
                StepperState.AccountStep -> R.drawable.personal_info_account_step
                StepperState.MembershipStep -> R.drawable.personal_info_membership_step
                StepperState.CardStep -> R.drawable.personal_info_card_step
                StepperState.HiddenStep -> R.drawable.personal_info_card_step
            }
        )?.let {
            setImageDrawable(it)
            visibility = if (state == StepperState.HiddenStep) View.INVISIBLE else View.VISIBLE
        }
    }
}
