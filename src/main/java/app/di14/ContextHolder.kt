package app.di14

import android.content.Context

/**
 * A helper class wrapper of context.
 */
public class ContextHolder(
    public val context: Context
)
