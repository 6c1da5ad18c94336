package app.barcode.scanner

import android.media.ImageReader

// Falls back to a placeholder object when no image is available yet.
val acquireImageFunction: (ImageReader) -> Any = { it.acquireLatestImage() ?: Any() }
