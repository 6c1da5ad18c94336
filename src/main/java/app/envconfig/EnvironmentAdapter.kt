/*
 * Shows environment configs in a RecyclerView and marks the one equal to selectedEnvironment. Rows
 * are inflated with data binding and get the click callback. Setting environments or
 * selectedEnvironment does not refresh rows by itself, so callers must notify the adapter
 * afterwards.
 */
package app.envconfig

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.my.R

class EnvironmentAdapter(private val onEnvironmentClick: (EnvironmentConfig) -> Unit) : RecyclerView.Adapter<EnvironmentViewHolder>() {
    var selectedEnvironment: EnvironmentConfig? = null

    init {
        notifyDataSetChanged()
    }

    var environments: List<EnvironmentConfig> = ArrayList()

    override fun getItemCount(): Int {
        return environments.size
    }

    override fun onBindViewHolder(holder: EnvironmentViewHolder, position: Int) {
        // Selection uses equals, not identity, so a different instance that equals
        // selectedEnvironment is still marked, and a null selection marks no row.
        environments[position].also { environmentConfig ->
            (environments[position] == selectedEnvironment).also { selected ->
                return holder.binding.run {
                    this.environmentConfig = environmentConfig
                    this.boolValue = selected
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvironmentViewHolder {
        return EnvironmentViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_environment, parent, false),
                onEnvironmentClick
        )
    }
}
