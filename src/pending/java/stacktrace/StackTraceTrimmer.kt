package stacktrace

import stackdepth.DepthTrimmer
import stackfilter.StackTraceFilter

/**
 * A stacktrace trimmer that initially delegates trimming to one or more [StackTraceFilter]s
 * and possibly applies a [DepthTrimmer] afterwards to cap the overall number of stacktrace elements to at most 1024.
 */
internal class StackTraceTrimmer(vararg filters: StackTraceFilter) : StackTraceFilter {

    /**
     * Kept in the order given; each one is tried on the untrimmed input until one result has 1024
     * elements or fewer.
     */
    private val filters: Array<out StackTraceFilter> = filters
    private val trimmer: DepthTrimmer = DepthTrimmer().apply { maxDepth = 1024 }

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces already within the cap are returned as the same array, with no filter run.
        if (elements.size <= 1024) {
            return elements
        }
        var trimmedElements = elements
        // With no filters, or when no filter gets under the cap, the depth trimmer decides the
        // final size.
        for (filter in filters) {
            if (trimmedElements.size <= 1024) {
                break
            }
            // Each filter works on the original elements, not on the previous filter's result
            trimmedElements = filter.trim(elements)
        }

        // The last filter's result may still exceed 1024, so the depth trimmer is the final cap.
        if (trimmedElements.size > 1024) {
            trimmedElements = trimmer.trim(trimmedElements)
        }

        return trimmedElements
    }
}
