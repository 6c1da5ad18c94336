package a9

import be.dralera.core.model.dto.errorscreen.GenericErrorAction
import javax.inject.Inject

/*
 * Dispatcher for determining on which error action to be taken.
 *
 * @param actions are used to determine the current error action to be done.
 */
class ErrorActionDispatcher @Inject constructor(
    private val actions: List<GenericErrorAction>
) : Function2<String, Boolean, Unit> {

    /**
     * Invokes the first action whose error item has the given type.
     *
     * @param type is the current error item type, used to determine the action to take.
     * @param state is passed on to the matching action.
     */
    fun action(type: String, state: Boolean) {
        // Only the first action with a matching type runs; later duplicates never do, and no match
        // does nothing.
        actions.firstOrNull { it.errorItem.type == type }?.invoke(state)
    }

    /**
     * Lets the dispatcher be passed wherever a (String, Boolean) -> Unit is expected.
     */
    override fun invoke(type: String, state: Boolean) = action(type, state)
}
