package app.ui.lists

import app.ui.adapter.AdapterDelegate

/** The delegates in their array order, as an adapter's setDelegates takes them. */
fun Array<AdapterDelegate>.toDelegateList(): List<AdapterDelegate> = toList()
