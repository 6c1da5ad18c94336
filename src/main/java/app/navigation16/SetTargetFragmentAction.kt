package app.navigation16

import androidx.fragment.app.Fragment
import app.navigation.screens.StartFragmentForResult

/**
 * Action that sets [targetFragment] as the target of the [Fragment] currently in the host's container.
 */
class SetTargetFragmentAction(
    private val host: FragmentCommandNavigator,
    private val targetFragment: Fragment?,
    private val request: StartFragmentForResult
) : () -> Unit {
    /**
     * Acts on whatever fragment occupies the container at the moment this is invoked.
     */
    override fun invoke() {
        val containedFragment = host.fragmentManager.findFragmentById(host.containerId)

        // An empty container makes this a no-op.
        if (containedFragment != null) {
            containedFragment.setTargetFragment(targetFragment, request.requestCode)
        }
    }
}
