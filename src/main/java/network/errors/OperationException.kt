/*
 * The name is built into the message, so "pay" gives "Operation error pay".
 */
package network.errors

class OperationException(operationName: String, val details: Map<*, *>?) :
    ApiException("Operation error $operationName")
