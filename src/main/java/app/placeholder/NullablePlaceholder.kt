/*
 * Empty HistoryItemBase subclass that declares no members of its own.
 */
package app.placeholder

import history.base.HistoryItemBase

class NullablePlaceholder : HistoryItemBase()
