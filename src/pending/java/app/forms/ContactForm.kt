package app.forms

import base.DynamicFormBindable
import helpers.wrapMapWithName
import config.livedata.ConfigLiveData
import livedata.LiveData
import javax.inject.Inject

class ContactForm
@Inject constructor(private val formFields: Map<String, @JvmSuppressWildcards LiveData<*, *>>) :
        DynamicFormBindable<Any>(formFields) {

    // Backed by the formFields entry named "uid", not one named "email".
    val email : ConfigLiveData<String ,String> by wrapMapWithName("uid", formFields)

}
