/*
 * Shows a dialog whose title and message come from its arguments, with confirm and close buttons.
 * Back presses and outside taps do not dismiss it, and the window background is transparent.
 */
package app.freegift

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.campaign.details.ClickHandler
import app.ui.binding2.CodeEntryBinding
import be.dralera.my.R
import viewholders2.ClickDispatcher

class FreeGiftPopupDialogFragment : DialogFragment() {

    /**
     * Argument keys; both are read in onCreateView.
     */
    private val strTitle = "be.dralera.my.free.gift.title"
    private val strMessage = "be.dralera.my.free.gift.message"
    private lateinit var binding: CodeEntryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_free_gift_popup,
            container,
            false
        )
        binding.setLifecycleOwner(this)

        // Throws if the fragment was created without arguments; a missing key yields null for that
        // text.
        requireArguments().run {
            val title = getString(strTitle)
            val message = getString(strMessage)
            // The title goes into the binding's hint variable and the message into its code
            // variable.
            binding.hint = title
            binding.code = message
        }

        binding.confirmButton.setOnClickListener(ClickHandler(this, 27))
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 5))

        // When the dialog is null, the cancel settings and background are skipped.
        // ColorDrawable(0) is fully transparent.
        dialog?.let {
            isCancelable = false

            it.setCanceledOnTouchOutside(false)

            it.window?.setBackgroundDrawable(ColorDrawable(0))
        }
        return binding.root
    }

}
