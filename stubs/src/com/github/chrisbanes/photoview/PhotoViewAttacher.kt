// Stand-in for the PhotoView library's attacher, which no registry serves: it only passes the scale type on.
package com.github.chrisbanes.photoview

import android.widget.ImageView

class PhotoViewAttacher(private val imageView: ImageView) {
    fun setScaleType(scaleType: ImageView.ScaleType) {
        imageView.scaleType = scaleType
    }
}
