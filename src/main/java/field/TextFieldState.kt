package field

import be.dralera.tool.ui.fields.base.TextUiField

/**
 * The state of a text field; its value is the typed text.
 */
class TextFieldState(field: TextUiField<*, *>) : FieldState(field)
