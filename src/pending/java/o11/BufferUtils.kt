package o11

import java.io.EOFException

import n11.Buffer
import n11.Options
import n11.Segment

val HEX_DIGIT_BYTES = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Compares bytes[1 until bytesLimit] with the segment bytes starting at segmentPos, so bytes[0]
 * must already be matched by the caller. The caller must also make sure enough bytes follow across
 * segments.
 */
fun Segment.rangeEquals(
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int
): Boolean {
    var segment = this
    var segmentPos = segmentPos
    var segmentLimit = segment.limit
    var data = segment.data

    for (i in 1 until bytesLimit) {
        if (segmentPos == segmentLimit) {
            // When this segment runs out, the next one is required. A null next throws instead of
            // returning false.
            segment = segment.next!!
            segmentPos = segment.pos
            segmentLimit = segment.limit
            data = segment.data
        }

        if (data[segmentPos++] != bytes[i]) return false
    }
    return true
}

/**
 * newlineByteCount is the offset of the '\n'. For "ab\r\n" it is 3: two bytes "ab" are read and
 * two are skipped. For "ab\n" it is 2: "ab" is read and one byte is skipped.
 */
@Throws(EOFException::class)
fun Buffer.readUtf8Line(
    newlineByteCount: Long
): String = if (newlineByteCount > 0 && this[newlineByteCount - 1L] == '\r'.code.toByte()) {
    // Read everything until '\r\n', then skip the '\r\n'.
    val result = this.readString(newlineByteCount - 1L, Charsets.UTF_8)
    this.skip(2)
    result
} else {
    // Read everything until '\n', then skip the '\n'.
    val result = this.readString(newlineByteCount, Charsets.UTF_8)
    this.skip(1)
    result
}

/**
 * Returns the index of the option in `options` that the bytes of this buffer start with, or the
 * index of the longest matching prefix option. Returns -1 if nothing matches. No bytes are read.
 *
 * If `selectTruncated` is true and this buffer ends before a byte sequence in [options] can be
 * resolved, this returns -2.
 */
fun Buffer.select(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer cannot resolve any option.
    val head = this.head ?: return if (selectTruncated) -2 else -1
    var segment: Segment? = head
    var pos = head.pos
    var limit = head.limit
    var data = head.data

    val buffer = options.trie // Push the trie cursor down as we traverse the buffer.
    var triePos = 0
    var prefixIndex = -1

    t@ while (true) {
        // Each trie node starts with a count and a prefix option index, where -1 means none. A
        // negative count marks a node that must match in sequence; a positive count marks a node
        // with alternatives.
        val trieChar = buffer[triePos++]

        val possiblePrefixIndex = buffer[triePos++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        if (segment == null) {
            break@t
        }
        val match: Int
        if (trieChar < 0) {
            // The trie represents a set of alternate bytes; find a match.
            val trieLimit = triePos + -trieChar
            while (true) {
                // Masking with 0xff compares the byte as unsigned, 0 to 255, against the trie's
                // int values.
                val byteChar = data[pos++].toInt() and 0xff
                if (byteChar != buffer[triePos++]) return prefixIndex // No match.
                val scanComplete = triePos == trieLimit

                if (pos == limit) { // Advance to the next segment.
                    segment = segment!!.next!!
                    pos = segment.pos
                    limit = segment.limit
                    data = segment.data

                    // Segments form a ring, so coming back to head means every byte has been
                    // scanned.
                    if (segment === head) {
                        // The buffer ended before the scan was complete.
                        if (!scanComplete) break@t
                        // If all bytes match we also can't continue, but we have to resolve the match.
                        segment = null // The whole buffer has been scanned.
                    }
                }
                // All -trieChar bytes matched in order, and the value right after them is this
                // node's child.
                if (scanComplete) {
                    match = buffer[triePos]
                    break
                }
            }
        } else {
            // The trie represents a single sequence of bytes; find where they diverge.
            val byteChar = data[pos++].toInt() and 0xff
            val trieLimit = triePos + trieChar
            while (true) {
                if (triePos == trieLimit) return prefixIndex // No match.
                if (byteChar == buffer[triePos]) {
                    // The children are stored trieChar slots after their alternatives, in the same
                    // order.
                    match = buffer[triePos + trieChar]
                    break
                }
                triePos += 1
            }

            if (pos == limit) { // Advance to the next segment.
                segment = segment.next!!
                pos = segment.pos
                limit = segment.limit
                data = segment.data

                if (segment === head) {
                    segment = null // The whole buffer has been scanned.
                }
            }
        }

        // A non-negative child is an option index. A negative child is the negated trie offset of
        // the next node.
        if (match >= 0) return match

        triePos = -match
    }

    // The buffer ran out first, so prefixIndex holds the longest prefix option seen, or -1.
    return if (selectTruncated) -2 else prefixIndex
}
