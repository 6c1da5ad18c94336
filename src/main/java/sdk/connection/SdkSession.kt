package sdk.connection

import aw0.b_2
import aw0.x_2
import rx.maybe.k_2
import pw0.j_2

/**
 * Unlike SdkManager, this exposes connection state and an event flow but no connect.
 */
interface SdkSession {

    fun checkProfileAvailability(): x_2<Boolean>

    fun disconnect(): b_2

    fun initialize(): b_2

    fun getConnectionState(): j_2
    fun getEventFlow(): k_2
}
