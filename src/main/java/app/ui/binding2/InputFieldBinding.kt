/*
 * Binds a postcode entry form, made of a text input inside a TextInputLayout plus an action
 * button, to three models: a delivery-method view model that supplies the postcode and its check
 * result, an interaction holder that supplies the editor action listener, and an address model
 * whose address list decides the form's visibility. Setters and LiveData change callbacks only OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Typed text flows back into the
 * postcode LiveData through textAttrChanged, and the button routes to confirmPostcode.
 */
package app.ui.binding2

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R.id
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel
import app.state3.UiInteractionHolder
import address4.AddressViewModel
import be.dralera.core.module.R
import callback.OnClickCallback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.databinding.adapters.TextViewBindingAdapter

class InputFieldBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<out Any?>
) : AddressFormTsrjBinding(
    view,
    bindings[3] as Button,
    bindings[0] as ConstraintLayout,
    bindings[2] as TextInputEditText,
    bindings[1] as TextInputLayout,
    bindingComponent
), OnClickCallback.Listener {

    // Writes the edited text back into the view model's postcode
    val textAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(codeInput)
            val viewModel = mDetailsModel
            // If no details model or no postcode LiveData is set, the typed text is dropped rather
            // than stored.
            if (viewModel != null) {
                val data = viewModel.postcodeLiveData
                if (data != null) {
                    data.value = text
                }
            }
        }
    }

    // Bit 1: postcode, 2: postcode error, 4: results, 8: details model,
    // 16: summary model, 32: voucher model, 64: initial binding
    var dirtyFlags = -1L
    /**
     * Built in init with source id 1; it forwards button clicks to onCallbackClick, which ignores
     * the id.
     */
    val clickCallback: OnClickCallback

    /**
     * mapBindings collects four views, and their positions 0 to 3 must match the casts in the
     * primary constructor: layout, input layout, edit text, button.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null))

    init {
        // Tags on the bound views are cleared and the root is tagged with this binding.
        // invalidateAll then replaces the all-ones starting value of dirtyFlags with only bit 64,
        // which every mask in executeBindings includes, so the first pass refreshes everything.
        root.setTag(null)
        actionButton.setTag(null)
        codeInput.setTag(null)
        codeLayout.setTag(null)
        view.setTag(id.dataBinding, this)
        clickCallback = OnClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Returns false for any id other than the three handled, and true after dispatching to the
     * matching setter.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (166 == variableId) {
            setDetailsModel(value as ChooseDeliveryMethodViewModel?)
        } else if (68 == variableId) {
            setSummaryModel(value as UiInteractionHolder?)
        } else {
            if (223 != variableId) {
                return false
            }
            setVoucherModel(value as AddressViewModel?)
        }
        return true
    }

    /**
     * Each model setter follows the same order: store the model, set its dirty bit under the lock,
     * announce the property id, then request a rebind; views change only later in executeBindings.
     */
    override fun setSummaryModel(model: UiInteractionHolder?) {
        mSummaryModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(68)
        requestRebind()
    }

    override fun setDetailsModel(model: ChooseDeliveryMethodViewModel?) {
        mDetailsModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(166)
        requestRebind()
    }

    override fun setVoucherModel(model: AddressViewModel?) {
        mVoucherModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(223)
        requestRebind()
    }

    /**
     * Called from onFieldChange for local field 0, the postcode LiveData; only fieldId 0 marks bit
     * 1, and any other id returns false and leaves the flags alone.
     */
    fun onPostcodeChange(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun onPostcodeErrorChange(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    override fun onCallbackClick(view: View, sourceId: Int) {
        val viewModel = mDetailsModel
        if (viewModel != null) {
            viewModel.confirmPostcode()
        }
    }

    public override fun executeBindings() {
        // Flags are read and reset in one locked step, so a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val viewModel = mDetailsModel
        val interaction = mSummaryModel
        val addressModel = mVoucherModel
        var list: List<*>? = null
        var value: String? = null
        var error: String? = null
        var success: Boolean? = null
        // Mask 0x4b is postcode, error, details model and initial. 0x49 drops the error bit and
        // 0x4a drops the postcode bit, so a postcode-only change (flags 1) re-reads just the
        // postcode LiveData.
        if ((0x4bL and flags) != 0L) {
            if ((flags and 0x49L) != 0L) {
                val data: LiveData<*>? = viewModel?.postcodeLiveData
                // Registering at local id 0 (and 1 and 2 below) routes later LiveData changes to
                // the matching branch of onFieldChange; passing null when the model is absent
                // leaves nothing observed there.
                updateLiveDataRegistration(0, data)
                if (data != null) {
                    value = data.value as String?
                }
            }
            if ((flags and 0x4aL) != 0L) {
                val data: LiveData<*>? = viewModel?.postcodeCheckLiveData
                updateLiveDataRegistration(1, data)
                // The check result is a pair of success flag and message; a null pair leaves both
                // error and success null, which later clears the error text without touching its
                // style.
                val pair = if (data != null) data.value as Pair<*, *>? else null
                if (pair != null) {
                    error = pair.second as String?
                    success = pair.first as Boolean?
                }
            }
        }
        // 0x50 is the summary model plus initial; 0x64 below is results and voucher model plus
        // initial.
        val listenerFlags = flags and 0x50L
        val listener: TextView.OnEditorActionListener? =
            if (listenerFlags != 0L && interaction != null) interaction.postCodeEditorActionListener else null
        val resultsFlags = flags and 0x64L
        // empty stays false when the address model, its LiveData or its value is null, so
        // setVisible then receives false; an empty list gives true, and a list of two addresses
        // gives false.
        var empty = false
        if (resultsFlags != 0L) {
            val results: LiveData<*>? = addressModel?.addresses
            updateLiveDataRegistration(2, results)
            if (results != null) {
                list = results.value as List<*>?
            }
            if (list != null) {
                empty = list.isEmpty()
            }
        }
        if ((flags and 0x40L) != 0L) {
            // The click listener and the text watcher carrying textAttrChanged are installed only
            // on a pass with bit 64, which invalidateAll sets.
            actionButton.setOnClickListener(clickCallback)
            TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, textAttrChanged)
        }
        if (resultsFlags != 0L) {
            setVisible(actionButton, empty)
            setVisible(codeInput, empty)
            setVisible(codeLayout, empty)
        }
        if ((0x49L and flags) != 0L) {
            TextViewBindingAdapter.setText(codeInput, value)
        }
        if (listenerFlags != 0L) {
            setEditorActionListener(codeInput, listener)
        }
        if ((flags and 0x4aL) != 0L) {
            val layout: TextInputLayout = codeLayout
            // The error is rewritten only when it differs, and the style is picked from the
            // success flag first; for example, (true, message) applies SuccessTextAppearance
            // before showing the message.
            if (layout.error != error) {
                if (success != null) {
                    layout.setErrorTextAppearance(
                        if (success) R.style.SuccessTextAppearance else R.style.ErrorTextAppearance
                    )
                }
                layout.error = error
            }
        }
    }

    /**
     * Any remaining bit, including the initial 64, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * Local ids 0, 1 and 2 are the postcode, check result and address LiveData registered in
     * executeBindings; the return is true only when a dirty bit was set.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            var changed = true
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false
                }
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            value as MutableLiveData<*>?
            return onPostcodeErrorChange(fieldId)
        }
        value as MutableLiveData<*>?
        return onPostcodeChange(fieldId)
    }
}
