/*
 * Converts a stored ClientInfo into an AgentInfo by copying language, screen size and user agent,
 * and takes the time-zone offset from the device clock when mapping runs.
 */
package app.dropin.logging

import app.payment.AgentInfo
import be.dralera.core.model.dto.dropin.ClientInfo
import java.util.Date

object ClientInfoMapper : Function1<ClientInfo, AgentInfo> {
    override fun invoke(clientInfo: ClientInfo): AgentInfo {
        return AgentInfo(
            language = clientInfo.language,
            screenHeight = clientInfo.screenHeight,
            screenWidth = clientInfo.screenWidth,
            timeZoneOffset = Date().timezoneOffset,
            userAgent = clientInfo.userAgent,
        )
    }

}
