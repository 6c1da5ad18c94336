/*
 * Receipts adapter that adds nothing to DelegateAdapter's behaviour.
 */
package receipts.base

import ui.state.DelegateAdapter

class ReceiptsComponent : DelegateAdapter()
