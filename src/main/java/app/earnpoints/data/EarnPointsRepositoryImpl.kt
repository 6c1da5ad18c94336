package app.earnpoints.data

import be.dralera.core.model.dto.earnpoints.RawEarnPointsActionConfig
import be.dralera.core.model.dto.earnpoints.EarnPointsActionConfig
import app.callables2.DispatchCallable
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import app.data2.JsonReader2
import app.storage.KeyValueStorage
import app.init.BackgroundTask

/**
 * jsonReader is public because JsonToConfigListMapper reads it from this repository to parse.
 */
class EarnPointsRepositoryImpl @Inject constructor(
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2
) : EarnPointsRepository {
    /**
     * The chain is BackgroundTask(this, 3) wrapped in Single, then passed through
     * JsonToConfigListMapper.
     */
    override fun observeEarnPoints(): Single<*> {
        val backgroundTask = BackgroundTask(this, 3)
        val createAsyncAction = Single.fromCallable(backgroundTask)
        val emptyList = JsonToConfigListMapper(this)
        return createAsyncAction.map { json -> emptyList(json as String) }
    }

    /**
     * The configs and this repository go to DispatchCallable(1, ...), which Completable wraps together
     * with 1.
     */
    override fun saveEarnPointsConfigs(configs: List<RawEarnPointsActionConfig>): Completable {
        val cliqzIntent = DispatchCallable(1, configs, this)
        return Completable.fromCallable(cliqzIntent)
    }
}
