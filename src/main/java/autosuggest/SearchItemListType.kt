/*
 * Keeps the generic List<SearchItem> type at runtime so Gson can deserialize into it.
 */
package autosuggest

import be.dralera.core.model.dto.shop.search.SearchItem
import com.google.gson.reflect.TypeToken

class SearchItemListType : TypeToken<List<SearchItem>>()
