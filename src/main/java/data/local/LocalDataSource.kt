package data.local

import kw0.d_2
import pw0.p_2

/**
 * LocalDataSourceImpl backs both methods with the same KeyValueStorage key.
 */
public interface LocalDataSource {

    public fun loadData(): p_2<String>

    public fun observeData(): d_2
}
