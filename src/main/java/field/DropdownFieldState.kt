package field

import config.livedata.SelectableListLiveData

/**
 * The state of a dropdown field; its value is the selected item.
 */
class DropdownFieldState(field: SelectableListLiveData<*, *>) : FieldState(field)
