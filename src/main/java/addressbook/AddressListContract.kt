package addressbook

import app.callbacks.FieldErrorListener
import app.callbacks.MessageListener
import app.callbacks.ValueListener

/**
 * Callbacks of one address row: the address list hands the same kind of contract to each of the
 * row's three listener slots (default address, edit, wrong address).
 */
interface AddressListContract : FieldErrorListener, MessageListener, ValueListener
