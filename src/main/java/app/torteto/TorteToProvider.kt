package app.torteto

import be.dralera.tool.ui.fields.base.DropDownUiField

/**
 * A form holder with the lift dropdown field, whose selectable entries the picker shows.
 */
interface TorteToProvider {
    val lift: DropDownUiField<String, TorteToItem>
}
