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

     // The names the form binding reads the state by.

     /** The company name's text and error message. */
     fun companyNameField() = FormFieldLiveData(companyName.valueLiveData, companyName.keyLiveData)

     /** The VAT number's text and error message. */
     fun vatNumberField() = FormFieldLiveData(vatNumber.valueLiveData, vatNumber.keyLiveData)

     val vatNumberCountryPrefix: MutableLiveData<String>
         get() = vatCountryPrefix

     /** The VAT number the last successful lookup confirmed, without its country prefix. */
     val validatedVatNumber: MutableLiveData<String>
         get() = companyNameInput

     /** The VAT input and its lookup button take input while the VAT number still has to be checked. */
     val fieldsEnabled: MutableLiveData<Boolean>
         get() = vatNumberRequired
 }
