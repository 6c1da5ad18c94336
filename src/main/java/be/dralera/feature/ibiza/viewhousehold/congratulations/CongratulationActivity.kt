package be.dralera.feature.ibiza.viewhousehold.congratulations

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.belvania.BelvaNiaFragment
import app.di13.Provider2
import app.ui.base.BaseActivity
import be.dralera.feature.ibiza.viewhousehold.R
import ui.householdview.ActivityCongratulationsBinding

/**
 * Household "card linked" congratulations: hosts the congratulations screen (BelvaNiaFragment) in
 * activity_congratulations's container under its toolbar.
 */
class CongratulationActivity : BaseActivity(), Provider2<Any?> {

    lateinit var binding: ActivityCongratulationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_congratulations)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, BelvaNiaFragment())
                .commit()
        }
    }

    /**
     * The congratulations screen injects nothing of its own; with no household component here it
     * skips injection.
     */
    override fun get(): Any? = null
}
