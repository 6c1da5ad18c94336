package app.flow

internal object FlowConstants {
    /**
     * Read once, when FlowConstants is first accessed.
     */
    val defaultDispatcher = h01.r0_2.c
}
