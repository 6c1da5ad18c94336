/*
 * Declares an empty class whose constructor is marked for dependency injection.
 */
package app.data2

import javax.inject.Inject

class ActionDispatcher @Inject constructor() { }
