/*
 * Sizes a SurfaceView to keep aspectRatio while covering all the space it is given, so the longer
 * side may extend past the parent's bounds. An aspectRatio of zero keeps the size the parent asked
 * for.
 */
package app.barcode.scanner

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import common.CommonUtils

class AspectRatioSurfaceView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    SurfaceView(context, attrs, defStyle) {
    var aspectRatio = 0F

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var previewWidth: Int = MeasureSpec.getSize(widthMeasureSpec)
        var previewHeight: Int = MeasureSpec.getSize(heightMeasureSpec)

        if (aspectRatio == 0f) {
            setMeasuredDimension(previewWidth, previewHeight)
        } else {

            var newWidth: Int
            var newHeight: Int
            // In landscape space aspectRatio is used as width over height; in portrait space its
            // inverse is used.
            val actualRatio =
                if (previewWidth > previewHeight) aspectRatio else 1f / aspectRatio;
            // Example: 1000x2000 space with aspectRatio 4/3 gives actualRatio 0.75; 1000 < 1500,
            // so height stays 2000 and width grows to 1500.
            if (previewWidth < previewHeight * actualRatio) {
                newHeight = previewHeight;
                newWidth = CommonUtils.roundFloatToInt(previewHeight * actualRatio);
            } else {
                newWidth = previewWidth;
                newHeight = CommonUtils.roundFloatToInt(previewWidth / actualRatio);
            }

            setMeasuredDimension(newWidth, newHeight);
        }
    }
}
