package app.account.api

import be.dralera.tool.ui.fields.base.TextUiField

/**
 * A form holder with a box (bus number) text field, which the text input layout binds to.
 */
interface StringPairSource {
    val box: TextUiField<String, String>
}
