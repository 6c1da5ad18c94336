package store

import androidx.lifecycle.MutableLiveData

/**
 * Every text change of the search box becomes the search text; the view model debounces it.
 */
class SearchTextListener(private val searchText: MutableLiveData<String?>) : (String) -> Unit {
    override fun invoke(text: String) {
        searchText.value = text
    }
}
