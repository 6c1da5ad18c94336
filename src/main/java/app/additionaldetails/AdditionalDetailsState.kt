package app.additionaldetails

import androidx.lifecycle.MutableLiveData
import app.form.binder.BindingHolder
import be.dralera.core.model.dto.additionaldetails.AdditionalDetailsData
import config.livedata.BaseLiveData
import be.dralera.tool.ui.fields.base.TextUiField
import common.CommonUtils

/**
 * Form state backed by the field map. companyName and vatNumber are read from it under the keys
 * "companyName" and "vatNumber".
 */
abstract class AdditionalDetailsState(map: Map<String, BaseLiveData<*, *>>) :
     BindingHolder<AdditionalDetailsData>(map) {

     val vatCountryPrefix = MutableLiveData<String>()

     /**
      * Null when the rule is absent from the loaded config.
      */
     val companyNameMaxLength = MutableLiveData<Int>()

     val vatNumberOptional = MutableLiveData<Boolean>()
     val companyNameOptional = MutableLiveData<Boolean>()

     val vatNumberRequired = MutableLiveData<Boolean>()

     /**
      * Holds a string resource id, which the fragment shows as a snackbar.
      */
     val alertMessage = MutableLiveData<Int>()

     val companyName: TextUiField<String, String> by CommonUtils.wrapMapWithName("companyName", map)

     val vatNumber: TextUiField<String, String> by CommonUtils.wrapMapWithName("vatNumber", map)

     val titleResId = MutableLiveData<Int>()

     val companyNameInput = MutableLiveData<String>()
 }
