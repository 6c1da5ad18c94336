/*
 * Runs account registration as a two-tab pager, one tab for individuals and one for companies,
 * each a CreateAccountFragment given the same launch data. onCreate first loads reference data,
 * password rules, subscriptions and rules together on the IO scheduler and delivers the combined
 * result on the main thread. It then inflates the layout and installs the
 * TitledFragmentPagerAdapter that CurrentFragmentGetter later reads. When a child activity returns
 * RESULT_OK for request 922, the activity forwards a list name and its own add-to-list data to its
 * caller and finishes.
 */
package be.dralera.feature.registration.container

import productlisting.ConsumerFunctionAdapter
import androidx.fragment.app.Fragment
import io.reactivex.functions.Consumer
import app.registration2.CreateAccountFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.ui.base.TitledFragmentPagerAdapter
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.my.R
import app.ui.binding2.TabsBindingBase
import app.cart2.LambdaAdapter
import androidx.core.os.BundleCompat
import app.createaccount2.BiConsumerAdapter
import app.createaccount2.CreateAccountErrorAction
import app.createaccount2.CreateAccountNavigator
import app.createaccount2.CreateAccountRefDataCombiner
import app.createaccount2.CreateAccountSubscribeAction
import app.createaccount2.CreateAccountViewModel
import app.createaccount2.HandleErrorFunction
import app.createaccount2.SetValueFunction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import localization.LocalizationViews
import app.navigation16.FragmentCommandNavigator
import app.navigation16.LinkNavigation

/**
 * Suppresses deprecation warnings, among them the one for overriding onActivityResult.
 */
@Suppress("DEPRECATION")
class CreateAccountActivity : BaseActivity() {

    lateinit var binding: TabsBindingBase

    /**
     * The navigator receives a CurrentFragmentGetter, which reads binding, so the getter must not
     * be invoked before onCreate has set binding.
     */
    private val pagerAdapterLazy: Lazy<CreateAccountNavigator> = lazy {
        CreateAccountNavigator(this, supportFragmentManager, CurrentFragmentGetter(this))
    }

    override fun getViewModel(): FragmentCommandNavigator = pagerAdapterLazy.value

    /**
     * Example: a child returns RESULT_OK with request code 922 and list_name set. The result
     * intent then carries that name plus the add_to_list_data parcel taken from this activity's
     * own launch intent, and either may be null. Any other code or result falls through to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    922 -> {
                        val listName: String? = data?.getStringExtra("list_name")
                        val navDataBundle = intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
                        val obneTiaData: ObneTiaData? = navDataBundle?.let {
                            BundleCompat.getParcelable(it, "add_to_list_data", ObneTiaData::class.java)
                        }

                        val resultIntent = Intent()
                        resultIntent.putExtra("list_name", listName)
                        resultIntent.putExtra("add_to_list_data", obneTiaData)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                    else -> {
                        super.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // start Rx
        val model = ViewModelProvider(this, viewModelFactory).get(CreateAccountViewModel::class.java)
        with(model) {
            with(model.interactor) {
                // zip emits only after all four sources succeed, combining them with
                // CreateAccountRefDataCombiner. If any source fails, the error goes to
                // HandleErrorFunction. doOnEvent runs on both outcomes, and the subscription is
                // added to disposables.
                Single.zip(
                    loadRefDataUseCase.loadRefData(1),
                    loadPasswordValidationRulesUseCase.execute(null),
                    loadSubscriptionsUseCase.execute("mobile.appx.newsletters.registration.views"),
                    getRulesUseCase.execute(configs),
                    CreateAccountRefDataCombiner()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(LambdaAdapter(6, CreateAccountSubscribeAction(model)))
                    .doOnEvent(BiConsumerAdapter(CreateAccountErrorAction(model)))
                    .subscribe(
                        ConsumerFunctionAdapter(3, SetValueFunction(refData)),
                        Consumer(HandleErrorFunction(model))
                    )
                    .also { disposables.add(it) }
            }
        }

        // init
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_account)
        binding.lifecycleOwner = this
        val navData = intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
        val obneTiaData: ObneTiaData? = navData?.let {
            BundleCompat.getParcelable(it, "add_to_list_data", ObneTiaData::class.java)
        }
        val linkNavigation: LinkNavigation? = navData?.let {
            BundleCompat.getParcelable(
                it,
                "be.dralera.my.create.account.activity.linkNavigation",
                LinkNavigation::class.java
            )
        }
        // Page order decides tab order: the Individual page comes first and the Company page
        // second. Both share the same obneTiaData and linkNavigation, either of which may be null.
        val pages = ArrayList<Pair<String, Fragment>>()
        pages.add(
            Pair(
                LocalizationViews.getString(R.string.create_account_tab_personal_title, this),
                CreateAccountFragment.CreateAccountFactory.newInstance(
                    obneTiaData,
                    linkNavigation,
                    "Individual"
                )
            )
        )
        pages.add(
            Pair(
                LocalizationViews.getString(R.string.create_account_tab_business_title, this),
                CreateAccountFragment.CreateAccountFactory.newInstance(
                    obneTiaData,
                    linkNavigation,
                    "Company"
                )
            )
        )

        // The adapter must be a TitledFragmentPagerAdapter, because CurrentFragmentGetter casts to
        // that type and returns null otherwise.
        binding.setAdapter(
            TitledFragmentPagerAdapter(
                pages,
                supportFragmentManager
            )
        )

        binding.toolbar?.let {
            LocalizationViews.applyToolbarLabel(this, it)
            supportActionBar?.apply {
                title = LocalizationViews.getString(
                    R.string.create_account_title,
                    this@CreateAccountActivity
                )
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
            }
        }
    }

    /**
     * Wrapping happens before onCreate, so the wrapped context is already the base when onCreate
     * resolves its strings.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationViews.wrapContext(newBase))
    }

    /**
     * LocalizationViews.init runs with the context of each view being inflated, before the default
     * view creation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
