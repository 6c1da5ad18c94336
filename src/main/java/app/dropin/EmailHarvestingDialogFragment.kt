/*
 * Shows a login prompt with email and password fields, backed by a LoginViewModel scoped to the
 * activity. onCreateDialog builds the AlertDialog from the preset title, message, button labels
 * and starting credentials. It then attaches focus listeners, done-action handlers and text
 * watchers that copy trimmed input into the fragment and view model, validate fields and enable or
 * disable the positive button. onStart gives the positive button handleConfirm as its click
 * handler. Properties must be set before the dialog is created, because they are read only there.
 */
package app.dropin

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.replaceObserver
import app.localization.SydalioViews.localizedString
import app.ui.base.PostTrueAction
import app.ui.binding2.setDoneActionListener
import app.ui.binding2.setErrorIfChanged
import app.ui.base.BaseActivity
import be.dralera.my.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EmailHarvestingDialogFragment : DialogFragment() {

    internal var positiveButtonText: String? = null
    internal var negativeButtonText: String? = null
    internal var neutralButtonText: String? = null

    /**
     * Assigned in onCreateDialog; reading them earlier throws, and the text watchers read the
     * input fields directly.
     */
    lateinit var inputEmailLayout: TextInputLayout
    lateinit var inputEmailText: TextInputEditText
    lateinit var inputPasswordLayout: TextInputLayout
    lateinit var inputPasswordText: TextInputEditText
    lateinit var titleText: TextView
    lateinit var messageText: TextView
    /**
     * Scoped to the activity, fetched in onCreateDialog and set to null in onDestroy, so every use
     * is null-safe.
     */
    var viewModel: LoginViewModel? = null

    var title = ""
    var message = ""

    /**
     * These fill the input fields at creation; after that the text watchers overwrite them with
     * the trimmed field text.
     */
    var email = ""
    var password = ""

    /**
     * The callbacks default to objects that do nothing, so callers only set the ones they need.
     */
    internal var onConfirm: (String, String) -> Unit = DefaultCredentialsAction
    internal var onCancel: () -> Unit = DefaultAction

    var onDismiss: () -> Unit = DefaultDismissAction

    var cancelableOutside = true
    /**
     * The renamed setter avoids a JVM signature clash with DialogFragment.setCancelable(Boolean),
     * which onCreateDialog calls with this value.
     */
    @set:JvmName("setCancelableOnShow")
    var cancelable = true

    private object DefaultAction : () -> Unit {
        override fun invoke() = Unit
    }

    private object DefaultDismissAction : () -> Unit {
        override fun invoke() = Unit
    }

    private object DefaultCredentialsAction : (String, String) -> Unit {
        override operator fun invoke(email: String, password: String) = Unit
    }

    /**
     * Submits the credentials and dismisses the dialog when neither field has an error.
     */
    internal fun handleConfirm() {
        // The login request goes out before validation, and onConfirm still runs even when a field
        // then reports an error.
        viewModel?.login(email, password)
        viewModel?.validateField("uid")
        viewModel?.validateField("password")
        onConfirm(email.trim(), password)
        if (viewModel?.uidError?.value.isNullOrEmpty() && viewModel?.passwordError?.value.isNullOrEmpty()) {
            // Clearing the stored password input keeps it from staying in the shared view model
            // after the dialog closes.
            viewModel?.passwordInput?.value = null
            dismiss()
        }
    }

    private fun handleCancel() {
        onCancel()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.EmailHarvestingDialogStyle)
        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_email_harvesting_during_checkout, null)
        builder.setView(dialogView)
        inputEmailLayout = dialogView.findViewById<TextInputLayout>(R.id.email_address_layout)!!
        inputEmailText = dialogView.findViewById<TextInputEditText>(R.id.input_text_email_address)!!
        inputPasswordLayout = dialogView.findViewById<TextInputLayout>(R.id.password_layout)!!

        inputPasswordText = dialogView.findViewById<TextInputEditText>(R.id.input_text_password)!!

        titleText = dialogView.findViewById<TextView>(R.id.text_title)!!
        messageText = dialogView.findViewById<TextView>(R.id.text_message)!!
        inputEmailLayout.hint = localizedString(
            R.string.cart_harvesting_alert_email_textfield,
            resources
        )

        inputPasswordLayout.hint = localizedString(
            R.string.cart_harvesting_alert_password_textfield,
            resources
        )

        titleText.text = title
        if (message.isEmpty()) {
            messageText.text = localizedString(
                R.string.cart_harvesting_alert_message,
                resources
            )
        } else {
            // Turns bracketed, comma-separated text into one sentence per line: in "[Email
            // invalid, Password short]" the "[" is removed, "]" becomes "." and ", " becomes
            // ".\n", giving "Email invalid.\nPassword short.".
            val finalMessage = message.replace("[", "").replace("]", ".").replace(", ", ".\n")
            messageText.text = finalMessage
        }

        inputEmailText.setText(email)
        inputPasswordText.setText(password)

        // The positive button's click handling is set in onStart
        builder.setPositiveButton(positiveButtonText) { _, _ -> }
        // The negative and neutral buttons keep AlertDialog's default behaviour of dismissing
        // after a click.
        builder.setNegativeButton(negativeButtonText) { _, _ ->
            handleCancel()
        }
        builder.setNeutralButton(neutralButtonText) { _, _ ->
            onDismiss()
        }
        val dialog = builder.create().apply {
            window?.attributes?.width =
                resources.getDimensionPixelSize(R.dimen.list_of_list_list_creation_dialog_positive_dialog_width)
            window?.attributes?.height =
                resources.getDimensionPixelSize(R.dimen.list_of_list_list_creation_dialog_positive_dialog_height)
        }

        // Throws ClassCastException unless the host activity is a BaseActivity, whose factory
        // builds the view model.
        val baseActivity = activity as BaseActivity
        viewModel =
            ViewModelProvider(
                baseActivity,
                baseActivity.viewModelFactory
            ).get(LoginViewModel::class.java)

        // The view model outlives this dialog, so errors from an earlier showing are cleared
        // first.
        viewModel?.clearErrors()

        // Creating the dialog now makes getButton return the real buttons before show, which the
        // enable state and the text watchers need.
        dialog.create()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled =
            (email.isNotEmpty() && password.isNotEmpty())
        setupObservers()
        inputEmailText.onFocusChangeListener = PaymentFocusListener(this)
        setDoneActionListener(inputEmailText) {
            viewModel?.validateField("uid")
            viewModel?.let { PostTrueAction(it)() }
        }
        inputPasswordText.onFocusChangeListener = FormFocusListener(this)

        setDoneActionListener(inputPasswordText) {
            viewModel?.validateField("password")
            viewModel?.let { PostTrueAction(it)() }
        }

        // The watchers are attached after the fields were filled, so the starting text does not
        // trigger them.
        addTextChangeListener(dialog)

        dialog.setCanceledOnTouchOutside(cancelableOutside)
        setCancelable(cancelable)

        return dialog
    }

    override fun onDestroy() {
        // After this, listeners that still fire find a null view model and skip their calls.
        viewModel?.clearErrors()
        viewModel = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as AlertDialog
        // Replacing the listener here, after super.onStart has shown the dialog, skips
        // AlertDialog's automatic dismiss, so the dialog stays open while errors show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).also { button ->
            button.setOnClickListener {
                handleConfirm()
            }
        }
    }

    private fun setupObservers() {
        // Error values are copied onto the matching input layouts, with this fragment as the
        // lifecycle owner.
        viewModel?.uidError?.replaceObserver(this) {
            setErrorIfChanged(inputEmailLayout, it)
        }
        viewModel?.passwordError?.replaceObserver(this) {
            setErrorIfChanged(inputPasswordLayout, it)
        }
    }

    private fun addTextChangeListener(dialog: AlertDialog) {
        // Both watchers share the positive button and enable it only while both fields hold text.
        inputEmailText.addTextChangedListener(UidTextWatcher(dialog.getButton(AlertDialog.BUTTON_POSITIVE), this))
        inputPasswordText.addTextChangedListener(PasswordTextWatcher(dialog.getButton(AlertDialog.BUTTON_POSITIVE), this))
    }
}
