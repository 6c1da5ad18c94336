package floor

import address.FloorSource
import field.TextFieldState

/**
 * A form with a floor field, as the floor picker binding reads it.
 */
interface FloorState : FloorSource {
    val inputState: TextFieldState
        get() = TextFieldState(getFloor())
}
