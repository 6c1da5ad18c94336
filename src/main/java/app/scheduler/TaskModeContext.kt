/*
 * TaskContext whose mode is the constructor value and whose afterTask does nothing. As a
 * StackTraceTransformer, it uses the same value to limit how many copies of a repeating frame
 * sequence a stack trace keeps.
 */
package app.scheduler

import app.stacktrace.StackTraceTransformer

import java.util.HashMap

class TaskModeContext(internal val taskMode: Int): TaskContext, StackTraceTransformer {

	override fun getTaskMode(): Int = taskMode

	override fun afterTask() {}

	// Drops consecutive repetitions of a frame sequence beyond taskMode copies
	override fun transform(elements: Array<StackTraceElement?>): Array<StackTraceElement?>{
		val map = HashMap<StackTraceElement?, Int>()
		var fpCoupleIndex = 1
		var nextFpCoupleIndex = 0
		val output = arrayOfNulls<StackTraceElement>(elements.size)
		var index = 0
		// A frame already seen at previousIndex starts a candidate repeat of length index minus
		// previousIndex. Take A,B,A,B,A,B,C with taskMode 2. A,B is copied, and at index 2 the
		// repeat A,B matches and is copied because fpCoupleIndex 1 is below 2. At index 4 the next
		// repeat matches but is skipped, and C is copied, giving A,B,A,B,C. Any frame that is not
		// part of a matched repeat resets the count to 1.
		while (index < elements.size) {
			val frame = elements[index]
			val previousIndex = map[frame]
			if (previousIndex != null) {
				val fpCoupleLength = index - previousIndex
				val nextIndex = index + fpCoupleLength
				if (nextIndex <= elements.size) {
					var match = true
					for (i in 0 until fpCoupleLength) {
						if (elements[previousIndex + i] != elements[index + i]) {
							match = false
							break
						}
					}
					if (match) {
						if (fpCoupleIndex < taskMode) {
							System.arraycopy(elements, index, output, nextFpCoupleIndex, fpCoupleLength)
							nextFpCoupleIndex += fpCoupleLength
							fpCoupleIndex++
						}
						map[frame] = index
						index = nextIndex
						continue
					}
				}
			}
			map[frame] = index
			output[nextFpCoupleIndex++] = elements[index++]
			fpCoupleIndex = 1
		}
		val array = arrayOfNulls<StackTraceElement>(nextFpCoupleIndex)
		System.arraycopy(output, 0, array, 0, nextFpCoupleIndex)
		// When nothing was dropped, the original array is returned instead of the copy.
		return array.takeIf { nextFpCoupleIndex < elements.size } ?: elements
	}
}
