package app.ui.adapter

import delegates.BaseItemDelegate

/** A row delegate of any row and holder type, as the list screens hand them to an adapter. */
typealias AdapterDelegate = BaseItemDelegate<*, *>
