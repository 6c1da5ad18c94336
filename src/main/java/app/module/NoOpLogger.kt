/*
 * LogSink whose four methods discard their input, so the inherited short-name helpers do nothing
 * either.
 */
package app.module

import javax.inject.Inject

class NoOpLogger @Inject constructor() : LogSink {
    override fun error(message: String?) {}
    override fun tag(tag: String) {}
    override fun info(message: String?) {}
    override fun debug(message: String?) {}
}
