/*
 * Draws two swipe actions behind a RecyclerView row and runs one of them when a swipe completes.
 * While the row is dragged, onChildDraw scales the drag by height over width and moves the row by
 * that amount. It paints each action's background, icon and title into the strip the row uncovers,
 * and records that strip in actionBounds and the row in activeViewHolder. onSwiped calls the
 * action for the reported direction with the row's adapter position. A zero drag or
 * onResetAnimationEnd empties that state.
 */
package app.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import be.dralera.feature.lists.R
import be.dralera.feature.lists.models.ListAction
import swipe.SwipeHelper.Callback
import swipe.SwipeHelper.SwipeFlags

class SwipeActionCallback(context: Context, private val leftAction: ListAction, private val rightAction: ListAction) :
    Callback() {

    /**
     * Index 0 is leftAction and index 1 is rightAction, and actionBounds keeps the same order.
     */
    private val actions = listOf(leftAction, rightAction)

    // View types that cannot be swiped
    private val actionColors = arrayOf(358, 4, 2)


    /**
     * Gap between the icon and the title, and also part of the height used to centre them
     * vertically.
     */
    private val iconPadding = context.resources.getDimensionPixelSize(R.dimen.medium)
    /**
     * One rect per action, mapped from actions so the sizes always match; an empty rect means that
     * strip is not showing.
     */
    internal val actionBounds: List<Rect> = actions.map { Rect() }
    /**
     * Scratch rect that every getTextBounds call overwrites, so each side measures its own title
     * again before using it.
     */
    private val textBounds = Rect()

    internal var activeViewHolder: ViewHolder? = null

    private val leftPaint = Paint().apply {
        isAntiAlias = true
        color = leftAction.textColor
        textSize = context.resources.getDimension(R.dimen.text_size_h6)
        typeface = Typeface.create("sans-serif-medium", 0)
    }

    private val rightPaint = Paint().apply {
        isAntiAlias = true
        color = rightAction.textColor
        textSize = context.resources.getDimension(R.dimen.text_size_h6)
        typeface = Typeface.create("sans-serif-medium", 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder?) {
    }

    /**
     * Called once a row has been slid back closed from outside: no action area stays showing and
     * no row stays active.
     */
    fun onResetAnimationEnd() {
        actionBounds.forEach { it.setEmpty() }
        activeViewHolder = null
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        // The translationX check stops a swipe that left the row unmoved from firing an action;
        // any other direction value does nothing.
        if (direction == 4 && viewHolder.itemView.translationX != 0f) {
            leftAction.action.invoke(viewHolder.bindingAdapterPosition)
        } else if (direction == 8 && viewHolder.itemView.translationX != 0f) {
            rightAction.action.invoke(viewHolder.bindingAdapterPosition)
        }
    }

    override fun getMovementFlags(viewHolder: ViewHolder?): Int {
        // A null viewHolder gives a null view type, which is not in the array, so that row gets
        // the swipeable flags.
        return if (viewHolder?.itemViewType in actionColors) {
            SwipeFlags.makeFlags(0)
        } else {
            SwipeFlags.makeFlags(12)
        }
    }

    /**
     * Called repeatedly while the user swipes. Draws both actions behind the item
     * and moves the item along with the swipe.
     */
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // Example: a dX of -540 on a row 1080 wide and 200 tall gives -100, so at a full-width
        // drag the strip is only as wide as the row is tall.
        val adjustedDX = dX * itemView.height / (itemView.width)
        activeViewHolder = viewHolder
        val clipPath = Path()

        // Left side
        leftPaint.getTextBounds(leftAction.title, 0, leftAction.title.length, textBounds)
        // Saving here lets restoreToCount drop the left clip, so the right side is not drawn
        // inside it.
        val leftCounts = canvas.save()
        // The left edge of the left action, which moves with the swipe
        val leftDX = adjustedDX + itemView.right
        // The right-most point without swiping. Used as the fixed end point.
        val rightX = itemView.right.toFloat()

        // In the example with right at 1080, leftDX is 980, so the strip spans x 980 to 1080,
        // which is exactly the area the row uncovers.
        actionBounds[0].set(leftDX.toInt(), itemView.top, rightX.toInt(), itemView.bottom)
        // only the left action is drawn here, clear the other
        actionBounds[1].set(0, 0, 0, 0)

        clipPath.addRect(
            leftDX,
            itemView.top.toFloat(),
            rightX,
            itemView.bottom.toFloat(),
            Path.Direction.CW
        )
        canvas.clipPath(clipPath)

        leftAction.background.setBounds(actionBounds[0].left, itemView.top, actionBounds[0].right, itemView.bottom)
        leftAction.background.draw(canvas)

        val totalLeftIconHeight = leftAction.icon.intrinsicHeight + textBounds.height() + iconPadding
        // Splits the leftover height equally above the icon and below the title; integer division
        // drops an odd pixel.
        val leftItemVerticalPadding = (itemView.bottom - itemView.top - totalLeftIconHeight) / 2

        // Centres the icon in a square as wide as the row is tall, starting at the strip's moving
        // left edge; a 48 px icon on a 200 px row sits 76 px in.
        val leftIconLeft = leftDX + (itemView.height - leftAction.icon.intrinsicWidth) / 2
        val leftIconTop = itemView.top + leftItemVerticalPadding
        val leftIconRight = leftIconLeft + leftAction.icon.intrinsicWidth
        val leftIconBottom = leftIconTop + leftAction.icon.intrinsicHeight

        leftAction.icon.setBounds(leftIconLeft.toInt(), leftIconTop, leftIconRight.toInt(), leftIconBottom)
        leftAction.icon.draw(canvas)

        val leftTextY = leftAction.icon.bounds.bottom + iconPadding + textBounds.height() / 2
        val leftTextX = leftDX + (itemView.height - textBounds.width()) / 2
        canvas.drawText(leftAction.title, leftTextX, leftTextY.toFloat(), leftPaint)
        canvas.restoreToCount(leftCounts)

        // Right side
        val rightClipPath = Path()
        rightPaint.getTextBounds(rightAction.title, 0, rightAction.title.length, textBounds)
        val rightCounts = canvas.save()
        val rightDX = itemView.left + adjustedDX

        // For a positive drag the left rect is cleared, so only the right rect describes the
        // uncovered strip.
        if (dX > 0) actionBounds[0].set(0, 0, 0, 0)
        actionBounds[1].set(itemView.left, itemView.top, rightDX.toInt(), itemView.bottom)

        rightClipPath.addRect(
            itemView.left.toFloat(),
            itemView.top.toFloat(),
            rightDX,
            itemView.bottom.toFloat(),
            Path.Direction.CW
        )
        canvas.clipPath(rightClipPath)
        rightAction.background.setBounds(actionBounds[1].left, itemView.top, actionBounds[1].right, itemView.bottom)
        rightAction.background.draw(canvas)

        val totalRightIconHeight = rightAction.icon.intrinsicHeight + iconPadding + textBounds.height()
        val rightItemVerticalPadding = (itemView.bottom - itemView.top - totalRightIconHeight) / 2

        // Uses the same centring as the left side, but anchored to the row's fixed left edge, so
        // the icon stays in place while the strip grows.
        val rightIconLeft = itemView.left + (itemView.height - rightAction.icon.intrinsicWidth) / 2
        val rightIconTop = itemView.top + rightItemVerticalPadding
        val rightIconRight = rightIconLeft + rightAction.icon.intrinsicWidth
        val rightIconBottom = rightIconTop + rightAction.icon.intrinsicHeight

        rightAction.icon.setBounds(rightIconLeft.toInt(), rightIconTop, rightIconRight.toInt(), rightIconBottom)
        rightAction.icon.draw(canvas)

        val rightTextY = rightAction.icon.bounds.bottom + iconPadding + textBounds.height() / 2
        val rightTextX = itemView.left.toFloat() + (itemView.height - textBounds.width()) / 2
        canvas.drawText(rightAction.title, rightTextX, rightTextY.toFloat(), rightPaint)
        canvas.restoreToCount(rightCounts)

        // Move the item with the swipe
        viewHolder.itemView.translationX = adjustedDX

        // A zero drag means the row is back in place, so the same state that onResetAnimationEnd
        // clears is cleared here.
        if (dX == 0f) {
            actionBounds.forEach { it.setEmpty() }
            activeViewHolder = null
        }
    }
}
