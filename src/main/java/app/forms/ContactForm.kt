/*
 * Form holder built from an injected map of named live-data fields; its email property is
 * delegated to CommonUtils.wrapMapWithName with the key "uid" and that map.
 */
package app.forms

import app.form.binder.BindingHolder
import common.CommonUtils
import config.livedata.ConfigLiveData
import config.livedata.BaseLiveData
import javax.inject.Inject

class ContactForm
@Inject constructor(private val formFields: Map<String, @JvmSuppressWildcards BaseLiveData<*, *>>) :
        BindingHolder<Any>(formFields) {

    val email : ConfigLiveData<String ,String> by CommonUtils.wrapMapWithName("uid", formFields)

}
