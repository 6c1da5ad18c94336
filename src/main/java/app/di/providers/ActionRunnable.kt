package app.di.providers

import app.account2.AccountFlowRepository
import app.database.AppDatabaseWrapper
import app.velsario.CampaignDetailsViewModel
import io.reactivex.functions.Action

/**
 * Runs one of several deferred actions on [target], selected by [type].
 */
class ActionRunnable(val target: Any, val type: Int) : Action
{
    // Each type casts target to one fixed class, so a mismatched pair throws ClassCastException.
    override fun run()
    {
        // Kinds the tree constructs: 7, 8, 9; any other type does nothing.
        when (type)
        {
            7 -> (target as AccountFlowRepository).preferences.setBoolean("be.dralera.my.transition_flow_skipped", true)
            // Empties every table; the schema and version stay.
            8 -> (target as AppDatabaseWrapper).database.clearAllTables()
            9 -> (target as CampaignDetailsViewModel).isLoading.value = false
        }
    }
}
