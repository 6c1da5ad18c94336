package app.payment.form

import androidx.lifecycle.MutableLiveData
import be.dralera.tool.ui.fields.base.TextUiField

/**
 * One card field in the shape the drop-in and picker screens use. text is the typed input and
 * data the field's value, both shared with the form field; error and maxLength are this screen's
 * own error message and length limit, where null means none.
 */
class CardFormField(field: TextUiField<String, String>) {
    val text: MutableLiveData<String> = field.input
    val data: MutableLiveData<String> = field.value
    val error = MutableLiveData<String?>()
    val maxLength = MutableLiveData<Int?>()
}
