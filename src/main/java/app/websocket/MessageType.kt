/*
 * Two kinds of message, Text and Binary, with no further data.
 */
package app.websocket

enum class MessageType {
    Text, Binary
}
