package app.di14

import common.CommonUtils
import app.module.LogSink
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorLogHandler(val reporter: LogSink) : Function1<ErrorItem, Unit> {
    override fun invoke(item: ErrorItem) {
        // The tag comes from BannerMessageItem.DEFAULT, so it is the same for every error item.
        val tag = CommonUtils.getSimpleClassName(BannerMessageItem.DEFAULT)
        item.toString()
        return reporter.log(tag)
    }
}
