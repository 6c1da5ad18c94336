package app.earnpoints.data

import be.dralera.core.model.dto.earnpoints.EarnPointsActionConfig
import app.callables2.DispatchCallable
import javax.inject.Inject
import json.JsonReader2
import kw0.h_2
import pw0.p_2
import pw0.s_2
import app.storage.KeyValueStorage
import feature.switching.IndexedConsumerFunction
import app.init.BackgroundTask

/**
 * jsonReader is public because JsonToConfigListMapper reads it from this repository to parse.
 */
class EarnPointsRepositoryImpl @Inject constructor(
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2
) : EarnPointsRepository {
    /**
     * The chain is BackgroundTask(this, 3) wrapped in p_2, then passed through
     * JsonToConfigListMapper via IndexedConsumerFunction(11, ...).
     */
    override fun observeEarnPoints(): s_2 {
        val backgroundTask = BackgroundTask(this, 3)
        val createAsyncAction = p_2(backgroundTask)
        val emptyList = JsonToConfigListMapper(this)
        val mapper = IndexedConsumerFunction(11, emptyList)
        return s_2(createAsyncAction, mapper)
    }

    /**
     * The configs and this repository go to DispatchCallable(1, ...), which h_2 wraps together
     * with 1.
     */
    override fun saveEarnPointsConfigs(configs: List<EarnPointsActionConfig?>): h_2 {
        val cliqzIntent = DispatchCallable(1, configs, this)
        return h_2(cliqzIntent, 1)
    }
}
