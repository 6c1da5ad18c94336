/*
 * Holds the image list and the shown image URL as LiveData, which the fragment fills from its
 * arguments and from item taps; both start with no value.
 */
package app.productdetails2

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import be.dralera.products.models.response.image.GroupedImage
import javax.inject.Inject

class ProductImagesViewModel @Inject constructor(logSink: LogSink) : BaseViewModel(logSink)  {

    val productImageUrl = MutableLiveData<String>()
    val groupedImages = MutableLiveData<List<GroupedImage>>()
}
