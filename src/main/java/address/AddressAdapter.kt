/*
 * Binds address rows in a delegate-based list. createViewHolder inflates the item_address layout
 * and gives each new AddressViewHolder the three stored contracts. bindViewHolder sends each bind
 * either straight to the holder or to the base delegate, depending on the payloads. Items and
 * holders are cast without checks, so this delegate must only get AddressShortInfo items and its
 * own holders.
 */
package address

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import addressbook.AddressListContract
import app.address3.AddressShortInfo
import app.callbacks.FieldErrorListener
import app.callbacks.MessageListener
import app.callbacks.ValueListener
import app.ui.binding2.OptionsBinding

import be.dralera.my.R

import delegates.BaseItemDelegate

import viewholder.BaseProductViewHolder

import listitem.ListItem2 as ListItem

class AddressAdapter(
    defaultAddressesContract: AddressListContract,
    editAddressContract: AddressListContract,
    wrongAddressContract: AddressListContract
) : BaseItemDelegate<ListItem?, BaseProductViewHolder<*>>(771) {

    val defaultAddressesContract: FieldErrorListener
    val editAddressContract: MessageListener
    val wrongAddressContract: ValueListener

    override fun bindViewHolder(
        item: ListItem?,
        holder: BaseProductViewHolder<*>,
        payloads: List<Any>
    ) {
        val shortInfo = item as AddressShortInfo
        val addressesViewHolder = holder as AddressViewHolder
        // A payload list that contains 123 rebinds the holder directly. Any other list, including
        // an empty one, goes to the base delegate's binding.
        if (payloads.contains(123)) {
            addressesViewHolder.bind(shortInfo)
        } else {
            super.bindViewHolder(shortInfo, addressesViewHolder, payloads)
        }
    }

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_address,
            parent,
            false,
            null
        ) as OptionsBinding
        return AddressViewHolder(
            binding,
            defaultAddressesContract,
            editAddressContract,
            wrongAddressContract
        )
    }

    /**
     * The constructor takes AddressListContract for all three values. For these assignments to
     * compile, that type must be a subtype of FieldErrorListener, MessageListener and
     * ValueListener.
     */
    init {
        this.defaultAddressesContract = defaultAddressesContract
        this.editAddressContract = editAddressContract
        this.wrongAddressContract = wrongAddressContract
    }
}
