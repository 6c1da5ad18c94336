/*
 * Binds a password-reset form to a ResetPasswordViewModel: two text fields with their error
 * layouts, a submit button, a form container and an included error screen. Data moves both ways.
 * executeBindings copies the model's LiveData into the views, and two inverse listeners copy typed
 * text back into the model. Every trigger (a LiveData change, a model swap or a full invalidation)
 * only sets a bit in dirtyFlags under a lock. executeBindings later takes and clears those bits
 * and updates only the views they guard. Submit validates the fields and runs the reset call on
 * the io scheduler, then reports the outcome on the main thread.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ErrorScreenBinding
import app.listener.ActionInvoker
import app.listener.ClickListener
import app.resetpassword.ui.PhoneNumberGetter
import app.resetpassword.ui.ResetPasswordViaMobileCall
import app.resetpassword.ui.ResetPasswordViewModel
import app.resetpassword.ui.SavePasswordErrorHandler
import app.ui.base.PostTrueAction
import form.validation.validateFlatMap
import io.reactivex.Completable
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.my.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The public constructor maps the inflated layout into a 14-slot array, and this private one casts
 * fixed slots into the base class's views. Slot 8 holds the included error screen binding, and
 * slots 9 to 13 hold the id-only views listed in sViewsWithIds.
 */
class ChangePasswordBinding private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : ChangePasswordBindingBase(
    bindingComponent,
    root,
    bindings[6] as TextInputEditText,
    bindings[5] as TextInputLayout,
    bindings[4] as TextInputEditText,
    bindings[3] as TextInputLayout,
    bindings[13] as RecyclerView,
    bindings[7] as Button,
    bindings[1] as ConstraintLayout,
    bindings[8] as ErrorScreenBinding,
    bindings[11] as NestedScrollView,
    bindings[10] as Toolbar
),
    ClickListener.ViewAction,
    ActionInvoker.IntAction {

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        root,
        bindingComponent,
        mapViews(bindingComponent, root)
    )

    /**
     * On each text change, copies the text of confirmPasswordInput into the model's
     * confirmPasswordInput LiveData. When no model is set, the edit is dropped.
     */
    val newPasswordListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val newPasswordVal = TextViewBindingAdapter.getTextString(confirmPasswordInput)
            val model = formModel
            if (model != null) {
                val confirmPassword = model.confirmPasswordInput
                if (confirmPassword != null) {
                    confirmPassword.value = newPasswordVal
                }
            }
        }
    }

    /**
     * Same as above, but reads newPasswordInput and writes the model's passwordInput.
     */
    val passwordListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val confirmPasswordVal = TextViewBindingAdapter.getTextString(newPasswordInput)
            val model = formModel
            if (model != null) {
                val newPassword = model.passwordInput
                if (newPassword != null) {
                    newPassword.value = confirmPasswordVal
                }
            }
        }
    }

    /**
     * Bits 0x1 to 0x80 stand for LiveData slots 0 to 7 (see onFieldChange), 0x100 for a newly set
     * model and 0x200 for a full invalidate. After initialization every read and write happens
     * inside synchronized(this).
     */
    var dirtyFlags: Long = -1L
    val formGroup: Group
    /**
     * Both callbacks are created in init and attached only in the 0x200 pass of executeBindings.
     */
    val submitClickListener: ClickListener
    val passwordFocusAction: ActionInvoker
    /**
     * Resets the bits to just 0x200, which matches every mask in executeBindings. As a result, all
     * LiveData are re-read and the one-time listeners are attached again. The included binding is
     * invalidated too before a rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 512
        }
        formError.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if any of this binding's bits are set or the included error screen
     * still has work; the lock covers only this binding's own bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (formError.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Maps a LiveData slot to its dirty bit, and only fieldId 0 counts, so any other id returns
     * false and causes no rebind. Slot numbers match the updateLiveDataRegistration calls in
     * executeBindings; for example, slot 0 is the model's confirmPasswordInput and sets 0x1.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeNewPassword(fieldId)
            1 -> return onChangeConfirmPassword(fieldId)
            2 -> return onChangeFormError(fieldId)
            3 -> return onChangeErrorItem(fieldId)
            4 -> return onChangeRules(fieldId)
            5 -> return onChangeVerificationResult(fieldId)

            6 -> return onChangeLoading(fieldId)
            7 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x1, the bit under which executeBindings re-reads the model's confirmPasswordInput into
     * confirmPasswordInput.
     */
    fun onChangeNewPassword(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x2, which guards reading passwordError into newPasswordLayout.
     */
    fun onChangeConfirmPassword(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x4, which every mask in executeBindings leaves out, so it only keeps
     * hasPendingBindings true until the next pass clears it.
     */
    fun onChangeFormError(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x8, the bit for errorItem, which drives the error screen's item and the value passed
     * for formGroup.
     */
    fun onChangeErrorItem(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x10, the bit for the model's passwordInput text.
     */
    fun onChangeRules(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x20, the bit for errorAction, which is passed to the error screen as onRetry.
     */
    fun onChangeVerificationResult(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x40, the bit for confirmPasswordError, which is shown on confirmPasswordLayout.
     */
    fun onChangeLoading(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Swapping the model sets 0x100, which every LiveData mask includes, so the next pass
     * re-registers all seven LiveData on the new model. The listeners are not attached again
     * because 0x200 stays clear. 217 is the same variable id that setVariable checks.
     */
    override fun setFormModel(formModel: ResetPasswordViewModel?) {
        this.formModel = formModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(217)
        super.requestRebind()
    }

    /**
     * Passes the owner on to the included binding as well, so its LiveData follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        formError.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Handles submit and ignores view and id; without a model, nothing happens. A null token or
     * input becomes an empty string before validation. Both checks gate the reset request, which
     * runs on the io scheduler and delivers its result on the main thread. Success opens the
     * success screen with the number from verificationResult, and a failure goes to
     * SavePasswordErrorHandler. The subscription is kept in model.disposables.
     */
    override fun onViewClicked(view: View, id: Int) {
        val model = this.formModel
        if (model != null) {
            val resetPasswordToken = model.resetToken ?: ""
            val newPassword = model.passwordInput.value ?: ""
            val confirmPassword = model.confirmPasswordInput.value ?: ""
            val interactor = model.interactor
            // both checks must complete before the reset request runs; invalid fields fail it
            val request = listOf(
                interactor.passwordValidator.execute(newPassword),
                interactor.validateConfirmation(newPassword, confirmPassword)
            ).validateFlatMap { ResetPasswordViaMobileCall(interactor, resetPasswordToken, newPassword)() as Completable }
            val completable = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val phoneNumber = PhoneNumberGetter(model.verificationResult)
            val errorHandler = SavePasswordErrorHandler(model)
            val observer = completable.subscribe({ model.forgetPasswordNavigation.openPasswordResetSuccess(phoneNumber()) }, { errorHandler(it) })
            model.disposables.add(observer)
        }
    }

    /**
     * Ignores its id and asks the model, if there is one, to validate the confirmPassword field.
     * passwordFocusAction wraps this binding with id 1 and is attached to confirmPasswordInput in
     * the 0x200 pass.
     */
    override fun runWithValue(id: Int) {
        val model = this.formModel
        if (model != null) {
            model.validateField("confirmPassword")
        }
    }

    /**
     * Accepts only variable id 217, the form model. Any other id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (217 == variableId) {
            setFormModel(variable as ResetPasswordViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Takes and clears the bits under the lock first, so a change that arrives during the pass
     * sets fresh bits for the next one. For example, after invalidateAll the local value is 0x200
     * and everything is set. If only loadingState changes, the value is 0x80 and only the error
     * screen's visibility is recomputed.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val model = formModel
        val confirmPasswordValue: String?
        val confirmPasswordErrorValue: String?
        val errorItemValue: ErrorItem?
        val postTrueAction: PostTrueAction?
        val formErrorVisibility: Int
        val retryActionValue: (() -> Unit)?
        val newPasswordValue: String?
        val newPasswordErrorValue: String?
        val noFormError: Boolean

        // every bit except the included layout's own flag
        if ((dirtyFlagsLocal and 0x3fbL) != 0L) {
            // Each value is read only when its own bit or a model or full-refresh bit (0x300) is
            // set. updateLiveDataRegistration then ties the slot to the current model's LiveData,
            // so its next change comes back through onFieldChange. The defaults in the else
            // branches never reach a view, because each write below uses the same mask.
            if ((dirtyFlagsLocal and 0x301L) != 0L) {
                val confirmPassword = model?.confirmPasswordInput
                updateLiveDataRegistration(0, confirmPassword)
                confirmPasswordValue = confirmPassword?.value
            } else {
                confirmPasswordValue = null
            }
            if ((dirtyFlagsLocal and 0x302L) != 0L) {
                val newPasswordError = model?.passwordError
                updateLiveDataRegistration(1, newPasswordError)
                newPasswordErrorValue = newPasswordError?.value
            } else {
                newPasswordErrorValue = null
            }
            if ((dirtyFlagsLocal and 0x308L) != 0L) {
                val errorItem = model?.errorItem
                updateLiveDataRegistration(3, errorItem)
                errorItemValue = errorItem?.value
                // The result is true whenever there is no error value, so a null model and a null
                // errorItem value both give true.
                noFormError = errorItemValue == null
            } else {
                errorItemValue = null
                noFormError = false
            }
            if ((dirtyFlagsLocal and 0x310L) != 0L) {
                val newPassword = model?.passwordInput
                updateLiveDataRegistration(4, newPassword)
                newPasswordValue = newPassword?.value
            } else {
                newPasswordValue = null
            }
            if ((dirtyFlagsLocal and 0x320L) != 0L) {
                val retryAction = model?.errorAction
                updateLiveDataRegistration(5, retryAction)
                retryActionValue = retryAction?.value
            } else {
                retryActionValue = null
            }
            if ((dirtyFlagsLocal and 0x340L) != 0L) {
                val confirmPasswordError = model?.confirmPasswordError
                updateLiveDataRegistration(6, confirmPasswordError)
                confirmPasswordErrorValue = confirmPasswordError?.value
            } else {
                confirmPasswordErrorValue = null
            }
            // loadingState decides the included error screen's visibility. True gives VISIBLE,
            // while false or null gives INVISIBLE, because safeUnbox turns null into false;
            // INVISIBLE keeps the screen's layout space.
            val showFormErrorFlags = dirtyFlagsLocal and 0x380L
            if (showFormErrorFlags != 0L) {
                val showFormError = model?.loadingState
                updateLiveDataRegistration(7, showFormError)
                val showError = safeUnbox(showFormError?.value)
                if (showFormErrorFlags != 0L) {
                    dirtyFlagsLocal = dirtyFlagsLocal or if (showError) 2048L else 1024L
                }
                formErrorVisibility = if (showError) View.VISIBLE else View.INVISIBLE
            } else {
                formErrorVisibility = 0
            }
            // PostTrueAction needs a model. Without one, null is carried to the write below, which
            // substitutes an empty lambda.
            if ((dirtyFlagsLocal and 0x300L) != 0L && model != null) {
                postTrueAction = PostTrueAction(model)
            } else {
                postTrueAction = null
            }
        } else {
            errorItemValue = null
            confirmPasswordValue = null
            formErrorVisibility = 0
            noFormError = false
            newPasswordErrorValue = null
            newPasswordValue = null
            retryActionValue = null
            postTrueAction = null
            confirmPasswordErrorValue = null
        }
        if ((dirtyFlagsLocal and 0x301L) != 0L) {
            TextViewBindingAdapter.setText(confirmPasswordInput, confirmPasswordValue)
        }
        // Runs only on a full invalidate. A model swap does not need it, because both inverse
        // listeners and onViewClicked read formModel at the moment they fire.
        if ((dirtyFlagsLocal and 0x200L) != 0L) {
            addFocusChangeAction(
                confirmPasswordInput, passwordFocusAction
            )
            TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, newPasswordListener)
            TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, passwordListener)
            submitButton.setOnClickListener(submitClickListener)
        }
        if ((dirtyFlagsLocal and 0x340L) != 0L) {
            setErrorOrSpace(
                confirmPasswordLayout,
                confirmPasswordErrorValue, null
            )
        }
        if ((dirtyFlagsLocal and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(newPasswordInput, newPasswordValue)
        }
        if ((dirtyFlagsLocal and 0x302L) != 0L) {
            setErrorOrSpace(
                newPasswordLayout,
                newPasswordErrorValue, null
            )
        }
        if ((dirtyFlagsLocal and 0x300L) != 0L) {
            setGroupTouchListener(
                formContainer, postTrueAction ?: {}
            )
        }
        if ((dirtyFlagsLocal and 0x380L) != 0L) {
            formError.root.visibility = formErrorVisibility
        }
        // Sets the error item and formGroup's value together. The group receives noFormError,
        // which is true only when there is no error item.
        if ((dirtyFlagsLocal and 0x308L) != 0L) {
            formError.item = errorItemValue
            setViewEnabled(
                formGroup, noFormError
            )
        }
        if ((dirtyFlagsLocal and 0x320L) != 0L) {
            formError.onRetry = retryActionValue
        }
        // Runs after item, onRetry and visibility are set, so the included screen binds the new
        // values in this same pass.
        executeBindingsOn(formError)
    }

    /**
     * sIncludes records that layout slot 1 contains include_form_error, whose binding goes to slot
     * 8, out of 14 slots in all. sViewsWithIds places id-only views in slots 9 to 13.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes =
                ViewDataBinding.IncludedLayouts(
                    14
                )
            sIncludes.setIncludes(
                1,
                arrayOf("include_form_error"),
                intArrayOf(8),
                intArrayOf(R.layout.include_form_error)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(
                R.id.app_bar,
                9
            )
            sViewsWithIds.put(R.id.toolbar, 10)
            sViewsWithIds.put(R.id.scroll_view, 11)
            sViewsWithIds.put(
                R.id.reset_password_warning,
                12
            )
            sViewsWithIds.put(
                R.id.change_password_new_password_rules,
                13
            )
        }

        /**
         * Fills the 14-slot array that both constructors index into; the count must cover every
         * slot number used above.
         */
        private fun mapViews(
            bindingComponent: DataBindingComponent?,
            root: View
        ): Array<Any?> {
            return ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                14,
                sIncludes,
                sViewsWithIds
            )
        }
    }

    /**
     * Order matters here. The callbacks must exist before invalidateAll, because the first pass
     * (bit 0x200) attaches submitClickListener and passwordFocusAction.
     */
    init {
        confirmPasswordInput.setTag(null)
        confirmPasswordLayout.setTag(null)
        newPasswordInput.setTag(null)
        newPasswordLayout.setTag(null)
        submitButton.setTag(null)
        formContainer.setTag(null)
        setContainedBinding(formError)
        (bindings[0] as CoordinatorLayout).setTag(null)
        // Slot 2 is read directly from the array because formGroup is not passed to the base
        // constructor.
        formGroup = bindings[2] as Group
        formGroup.setTag(null)
        // lets DataBindingUtil find this binding from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Ids 2 and 1 are passed with this binding as the target; onViewClicked and runWithValue
        // both ignore the id.
        this.submitClickListener = ClickListener(this, 2)
        this.passwordFocusAction = ActionInvoker(this, 1)
        invalidateAll()
    }
}
