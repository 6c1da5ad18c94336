/*
 * Holds a list of time models and an expanded flag, which default to an empty list and collapsed.
 */
package app.timeslots

import listitem.ListItem2

class TimeModelsState(
    val timeModels: List<ListItem2> = emptyList(),
    val expanded: Boolean = false,
)
