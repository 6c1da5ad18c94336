/*
 * Maps a network title item to TitleItem2, replacing a null code or value with an empty string.
 */
package app.data2

import be.dralera.core.model.retrofit.response.common.TitleItem
import parcel.title.TitleItem2
import mapping.ListMapper
import javax.inject.Inject

class TitleMapper @Inject constructor() : ListMapper<TitleItem, TitleItem2>() {
    override fun map(param: TitleItem) = TitleItem2(
        code = param.code.orEmpty(),
        value = param.value.orEmpty(),
    )

}
