package data.local

import app.storage.KeyValueStorage
import javax.inject.Inject
import kw0.d_2
import pw0.p_2

internal class LocalDataSourceImpl @Inject constructor(
    private val localStorage: KeyValueStorage,
) : LocalDataSource {

    /**
     * Keep this key identical to the one in observeData so both read one entry.
     */
    override fun loadData(): p_2<String> = p_2 { localStorage.getData("") }

    override fun observeData(): d_2 = d_2(
        {
            localStorage.getDataOnce("")
        },
        1,
    )
}
