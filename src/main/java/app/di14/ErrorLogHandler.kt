package app.di14

import app.module.LogSink
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorLogHandler(val reporter: LogSink) : Function1<ErrorItem, Unit> {
    override fun invoke(item: ErrorItem) {
        // The tag is the fixed name BannerMessageItem, so it is the same for every error item.
        val tag = "BannerMessageItem"
        val details = item.toString()
        return reporter.e("$tag: $details")
    }
}
