package app.torteto

import be.dralera.tool.ui.fields.base.DropDownUiField
import field.DropdownFieldState

/**
 * A form holder with the lift dropdown field, whose selectable entries the picker shows.
 */
interface TorteToProvider {
    val lift: DropDownUiField<String, TorteToItem>

    /** The lift field as the floor picker binding reads it. */
    val dropdownState: DropdownFieldState
        get() = DropdownFieldState(lift)
}
