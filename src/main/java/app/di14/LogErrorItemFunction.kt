/*
 * Works like LogErrorItemCopyFunction: each invoke sends the same constant message to log.e,
 * whatever the ErrorItem holds.
 */
package app.di14

import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.module.LogSink

public class LogErrorItemFunction(
  private val log: LogSink,
) : Function1<ErrorItem, Unit> {
  public override fun invoke(p1: ErrorItem) {
    val message = "BannerMessageItem"
    p1.toString()
    log.e(message)
  }
}
