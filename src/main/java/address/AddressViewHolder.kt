/*
 * Row holder that sets the address contracts and an observable flag into the data binding once,
 * then rebinds the model for each row.
 */
package address

import androidx.databinding.ObservableField

import app.address3.AddressShortInfo
import app.callbacks.FieldErrorListener
import app.callbacks.MessageListener
import app.callbacks.ValueListener
import app.ui.binding2.OptionsBinding

import viewholder.BaseProductViewHolder

class AddressViewHolder(
    private val binding: OptionsBinding,
    defaultAddressesContract: FieldErrorListener,
    editAddressContract: MessageListener,
    wrongAddressContract: ValueListener
) : BaseProductViewHolder<AddressShortInfo>(binding.root) {

    /**
     * Handed to the binding in init, so later set calls update the layout without being set again.
     */
    val defaultFlag: ObservableField<Boolean> = ObservableField<Boolean>(false)

    init {
        binding.setVariable(
            33,
            defaultAddressesContract
        )
        binding.setVariable(
            40,
            editAddressContract
        )
        binding.setVariable(
            224,
            wrongAddressContract
        )
        binding.setVariable(188, defaultFlag)
    }

    override fun bind(model: AddressShortInfo) {
        binding.setVariable(98, model)
        // True only when deliveryType is 1 and shouldShowBALDRLocationWarning is set.
        defaultFlag.set(
            model.deliveryType == 1 &&
                    model.shouldShowBALDRLocationWarning
        )
        // Flushes pending bindings now, so a recycled row shows its new model at once.
        binding.executePendingBindings()
    }
}
