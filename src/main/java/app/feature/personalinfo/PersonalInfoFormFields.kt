/*
 * Exposes the personal-info form's fields as typed properties. Each property is looked up by its
 * key in the injected map of form fields through a delegate. The same map is also handed to
 * BindingHolder and wrapped in a FormFields group.
 */
package app.feature.personalinfo

import app.birthday.BirthdayData
import app.form.FormFields
import app.form.binder.BindingHolder
import be.dralera.tool.ui.fields.base.DropDownUiField
import be.dralera.tool.ui.fields.base.ScopedFormField
import config.livedata.ConfigLiveData
import common.CommonUtils.Companion.wrapMapWithName
import be.dralera.core.model.retrofit.response.common.TitleItem
import phone.prefix.PhonePrefixItem
import javax.inject.Inject

class PersonalInfoFormFields @Inject constructor(formFields: Map<String, @JvmSuppressWildcards ScopedFormField<*, *>>) : BindingHolder<Any>(formFields) {

    private val fieldGroup = FormFields(formFields)

    /**
     * Property names differ from their map keys. For example, title reads titleCode, prefix reads
     * mobileNumberCode and birthday reads dateOfBirth, so renaming a property leaves the field it
     * reads unchanged.
     */
    val title: DropDownUiField<String, TitleItem> by wrapMapWithName("titleCode", formFields)

    val firstName: ConfigLiveData<String, String> by wrapMapWithName("firstName", formFields)

    val lastName: ConfigLiveData<String, String> by wrapMapWithName("lastName", formFields)

    val prefix: DropDownUiField<String, PhonePrefixItem> by wrapMapWithName("mobileNumberCode", formFields)

    val phoneNumber: ConfigLiveData<String, String> by wrapMapWithName("mobileNumber", formFields)

    val birthday: ConfigLiveData<String, BirthdayData> by wrapMapWithName("dateOfBirth", formFields)
}
