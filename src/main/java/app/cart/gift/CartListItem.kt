package app.cart.gift

import be.dralera.core.model.dto.ListItem

/**
 * Sealed, so implementers must be in this package and module, keeping when checks exhaustive.
 */
sealed interface CartListItem : ListItem
