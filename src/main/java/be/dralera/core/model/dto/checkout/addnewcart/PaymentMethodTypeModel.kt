/*
 * List-row contract for payment methods; implementers supply row id and type, and nesting defaults
 * to none.
 */
package be.dralera.core.model.dto.checkout.addnewcart

import listitem.ListItem2

interface PaymentMethodTypeModel : ListItem2 {
    var code: String
    var isDefault: Boolean
    val paymentCode: String

    override val rowId: String

    override val rowType: Int

    override fun nestedContent(): List<ListItem2>? = null
}
