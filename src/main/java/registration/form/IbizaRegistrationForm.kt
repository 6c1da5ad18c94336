/*
 * Typed view over the injected map of form fields. Each property is delegated through
 * wrapMapWithName to the entry under its key. The keys "uid", "password", "communication_language"
 * and "privacy_policy" are the same strings RegistrationFormValidator matches on, so renaming one
 * here without the other stops that field from being validated.
 */
package registration.form

import app.form.binder.BindingHolder
import be.dralera.data.registration.data.model.IbizaRegistrationFormData
import common.CommonUtils.Companion.wrapMapWithName
import jallalin.JallaLinItem
import config.livedata.BaseLiveData
import config.livedata.BooleanStateHolder
import config.livedata.ConfigLiveData
import config.livedata.SelectableListLiveData
import javax.inject.Inject

class IbizaRegistrationForm @Inject constructor(formFields: Map<String, BaseLiveData<*,*>>) : BindingHolder<IbizaRegistrationFormData>(formFields) {

    /**
     * The email value is stored under "uid", not "email".
     */
    val email: ConfigLiveData<String, String>by wrapMapWithName("uid", formFields)
    val password: ConfigLiveData<String, String> by wrapMapWithName("password", formFields)
    val language: SelectableListLiveData<String, JallaLinItem> by wrapMapWithName("communication_language", formFields)
    val privacyPolicy: BooleanStateHolder by wrapMapWithName("privacy_policy", formFields)

}
