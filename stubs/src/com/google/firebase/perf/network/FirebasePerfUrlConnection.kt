// Stand-in for the Firebase Performance Monitoring SDK, which no registry serves: URL connections are used as they are, without timing.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {

    /** Returns [connection] itself; the real SDK would wrap it to time the request. */
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
