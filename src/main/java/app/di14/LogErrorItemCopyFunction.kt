/*
 * Turns a LogSink into an (ErrorItem) -> Unit that calls log.e with a fixed text on each
 * invocation.
 */
package app.di14

import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.module.LogSink

public class LogErrorItemCopyFunction(
  private val log: LogSink,
) : Function1<ErrorItem, Unit> {
  override fun invoke(p1: ErrorItem) {
    val message = "BannerMessageItem"
    p1.toString()
    log.e(message)
  }
}
