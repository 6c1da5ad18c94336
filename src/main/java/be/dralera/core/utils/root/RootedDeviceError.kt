/*
 * Exception subclass of LoggingException that only forwards its message to the base constructor.
 */
package be.dralera.core.utils.root

import be.dralera.core.errors.LoggingException

class RootedDeviceError(message: String) : LoggingException(message)
