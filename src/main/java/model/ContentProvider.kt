package model

import criteo2.ContentBuilder

/**
 * Implementers choose which ContentBuilder they return; callers reach the content only through it.
 */
interface ContentProvider {
    /**
     * Returns the builder for this provider's content.
     */
    fun getContent(): ContentBuilder
}
