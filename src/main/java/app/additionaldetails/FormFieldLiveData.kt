package app.additionaldetails

import androidx.lifecycle.MutableLiveData

/**
 * One text field of the additional details form as its binding reads it: input is the field's
 * text, which the validator checks, and error the message shown under it (null when valid).
 */
class FormFieldLiveData(val input: MutableLiveData<String>, val error: MutableLiveData<String>)
