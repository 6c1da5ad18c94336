/*
 * Mutable holder for an SDK session and an SDK manager. Both are null until assigned.
 */
package app.di14

import sdk.connection.SdkManager
import sdk.connection.SdkSession

class ConnectorHolder {
    @JvmField var connector : SdkSession? = null
    @JvmField var callback : SdkManager? = null
}
