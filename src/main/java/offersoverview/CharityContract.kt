package offersoverview

import app.listeners2.CodeListener

/**
 * The charity row of the offers overview, the callback CharityViewHolder takes.
 */
typealias CharityContract = CodeListener
