package app.ui

/**
 * The product-row part of a row contract: product carousels report a horizontal drag, so a screen
 * can finish a pending quantity change or stop tracking before the list moves on.
 */
interface ProductDetailsActions {
    fun onCarouselScrolled()
}
