/*
 * Copies a network Country's phone code and number format into a PhonePrefixItem, using empty
 * strings for nulls.
 */
package app.data2

import be.dralera.core.model.retrofit.response.common.Country
import mapping.Mapper
import phone.prefix.PhonePrefixItem
import javax.inject.Inject

class PhoneNumberItemMapper @Inject constructor() : Mapper<Country, PhonePrefixItem> {
    override fun map(param: Country): PhonePrefixItem =
        PhonePrefixItem(
            phoneCode = param.phoneCode.orEmpty(),
            phoneNumberStructure = param.phoneNumberStructure.orEmpty()
        )
}
