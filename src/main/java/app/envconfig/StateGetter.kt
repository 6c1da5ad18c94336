/*
 * Refers to IbizaToggleItem's state getter as a function value.
 */
package app.envconfig

import app.ibiza.toggle.IbizaToggleItem

val toggleItemState = IbizaToggleItem::state
