/*
 * Yields true only when all three flags are true.
 */
package home2

object IbizaReceiptsAvailabilityCombiner
    : (Boolean, Boolean, Boolean) -> Boolean by { isIbiza, isUserAuthorized, isDralaLorAvailable ->
    isIbiza && isUserAuthorized && isDralaLorAvailable
}
