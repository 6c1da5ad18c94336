package app.di14

import androidx.appcompat.app.AppCompatActivity

/**
 * A helper class wrapper of Activity context.
 */
public class ActivityHolder(
    public val activity: AppCompatActivity
)
