// Stand-in for the PhotoView library, which no registry serves: an image view; pinch-zoom is not provided.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    // Zoom bounds are only kept: the stand-in never zooms.
    var minimumScale: Float = 1f
    var mediumScale: Float = 1.75f
    var maximumScale: Float = 3f

    val attacher: PhotoViewAttacher = PhotoViewAttacher(this)

    /**
     * Shows the image through the given matrix; true once it is applied.
     */
    fun setDisplayMatrix(finalMatrix: Matrix): Boolean {
        scaleType = ImageView.ScaleType.MATRIX
        imageMatrix = finalMatrix
        return true
    }
}
