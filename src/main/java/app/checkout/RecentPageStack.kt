package app.checkout

import java.util.Stack

import javax.inject.Inject

class RecentPageStack @Inject constructor() {

    internal val stack = Stack<Int>()

    // Keeps entries from the bottom up to the first one not below the limit
    fun retainBelow(accept: Int) {
        // Example: [1, 5, 2] with limit 3 keeps [1]; the later 2 is dropped too.
        val buffer = stack.toList()
        stack.clear()
        for (item in buffer) {
            if (item < accept) {
                stack.push(item)
            } else {
                return
            }
        }
    }

    // Removes every entry equal to page, wherever it sits in the stack
    fun removeFromStack(page: Int) {
        stack.removeAll { it == page }
    }

    fun push(item: Int) {
        stack.push(item)
    }

    /**
     * Throws EmptyStackException when the stack is empty.
     */
    fun peek(): Int = stack.peek()
}
