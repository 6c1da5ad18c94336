/*
 * Holds one environment row binding and passes taps on the row to the callback.
 */
package app.envconfig

import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.platform.EnvironmentConfig
import app.ui.binding2.EnvironmentConfigBinding

class EnvironmentViewHolder(val binding: EnvironmentConfigBinding,
              onEnvironmentClickListener: (environment: EnvironmentConfig) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            // The callback gets whichever config is bound at tap time. A tap on a row with no
            // config bound is ignored.
            binding.environmentConfig?.let { onEnvironmentClickListener(it) }
        }
    }
}
