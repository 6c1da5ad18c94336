/*
 * Shows a barcode scanner: it sets up an optional toolbar, checks the camera permission and then
 * adds a ScannerFragment to the container. The fragment is added straight from onCreate when the
 * permission is already held, or from onRequestPermissionsResult after the system answers the
 * request. The request code passed along the way is what lets showScanner act. permissionStates is
 * filled in onCreate and updated by the permission callback. Launch extras are copied into the
 * fragment's arguments, with defaults for any that are absent.
 */
package be.dralera.feature.scanner

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.ui.base.BaseActivity
import be.dralera.my.R
import app.ui.binding2.LinearToolbarBinding
import empties2.ScannerFragment
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.Navigator

class ScannerActivity : BaseActivity() {
    @get:JvmName("lazyNavigator")
    private val navigator by lazy {
        // Created on first access, so the first getViewModel call builds it from this activity and
        // the scanner container.
        createPagerAdapterFromActivity(this, R.id.fragment_scanner_container, 2)
    }

    override fun getViewModel() = navigator

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner)
        binding.lifecycleOwner = this

        // The toolbar is shown and wired only when the "ibIbiza" extra is false or absent. The
        // same key is forwarded to the fragment as IB_IBIZA_KEY.
        if (!intent.getBooleanExtra("ibIbiza", false)) {
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbar?.let { toolbar ->
                SydalioViews.setupToolbar(this, toolbar)
                supportActionBar?.apply {
                    setTitle(SydalioViews.getString(R.string.scandit_scanner_screen_title, resources))
                    setDisplayHomeAsUpEnabled(true)
                }
            }
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        }

        // Check for Camera permission and request it, if it has not yet been granted.
        // Otherwise, directly start the capture.
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.CAMERA)

        // Replaces the field's empty initial map. A permission reported as PERMISSION_DENIED maps
        // to NOT_GRANTED, and any other result maps to ALREADY_GRANTED.
        permissionStates = permissions.associateWithTo(HashMap()) {
            val state = if (checkSelfPermission(it) == PackageManager.PERMISSION_DENIED) {
                PermissionState.NOT_GRANTED
            } else {
                PermissionState.ALREADY_GRANTED
            }
            state
        }

        // Only NOT_GRANTED entries are requested. For example, with the camera not yet allowed the
        // set is {CAMERA} and a request is made. With it allowed the set is empty and the scanner
        // appears at once.
        val permissionsInRequesting = permissionStates.filter { (_, state) ->
            (state == PermissionState.NOT_GRANTED)
        }.keys

        if (permissionsInRequesting.isEmpty()) {
            // All permissions have been granted
            showScanner(RequestCode.REQUEST_CODE_SCANNER_ACTIVITY)
        } else {
            // The scanner is shown once onRequestPermissionsResult() is called back
            requestPermissions(permissionsInRequesting.toTypedArray(), RequestCode.REQUEST_CODE_SCANNER_ACTIVITY)
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * grantResults is read at the same index as each permission. A denial is stored as DENIED when
     * a rationale should be shown, and as NOT_GRANTED otherwise. Result values other than granted
     * or denied leave the entry unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissions.forEachIndexed { index, permission ->
            when (grantResults[index]) {
                PackageManager.PERMISSION_GRANTED -> {
                    // The permission has been granted
                    permissionStates[permission] = PermissionState.GRANTED
                }
                PackageManager.PERMISSION_DENIED -> {
                    // Remember whether a rationale should be shown for the denied permission
                    if (shouldShowRequestPermissionRationale(permission)) {
                        permissionStates[permission] = PermissionState.DENIED
                    } else {
                        permissionStates[permission] = PermissionState.NOT_GRANTED
                    }
                }
            }
        }

        // Called with the callback's request code whatever the grant results were. The states
        // recorded above are not read here.
        showScanner(requestCode)
    }

    fun showScanner(requestCode: Int) {

        // Any request code other than REQUEST_CODE_SCANNER_ACTIVITY makes this a no-op. Because it
        // uses add, each matching call places another ScannerFragment in the container.
        if (requestCode == RequestCode.REQUEST_CODE_SCANNER_ACTIVITY) {
            supportFragmentManager.commit {
                add(R.id.fragment_scanner_container, ScannerFragment().apply {
                    // Absent extras fall back to an empty type list, the default title and caption
                    // resources, ibIbiza false and isScanProduct true.
                    val barcodes = intent.getIntArrayExtra(EMPTY_TYPES_KEY) ?: intArrayOf()
                    val scanTitle =
                        intent.getIntExtra(SCAN_TITLE_KEY, R.string.scan_empties_screen_title)
                    val scanCaptionText =
                        intent.getIntExtra(SCAN_CAPTION_TEXT_KEY, R.string.scan_empties_screen_caption)
                    val ibIbiza = intent.getBooleanExtra(IB_IBIZA_KEY, false)
                    val isScanProduct = intent.getBooleanExtra(IS_PRODUCT_EAN_STORE_KEY, true)

                    arguments = Bundle().apply {
                        putIntArray(EMPTY_TYPES_KEY, barcodes)
                        putInt(SCAN_TITLE_KEY, scanTitle)
                        putInt(SCAN_CAPTION_TEXT_KEY, scanCaptionText)
                        putBoolean(IS_PRODUCT_EAN_STORE_KEY, isScanProduct)
                        putBoolean(IB_IBIZA_KEY, ibIbiza)
                    }
                })
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves no state at all, not even that of the fragments.
    }

    /**
     * Public so code outside this class can use the same code that showScanner checks for.
     */
    object RequestCode {
        const val REQUEST_CODE_SCANNER_ACTIVITY = 4235
    }

    /**
     * DENIED and NOT_GRANTED both mean refused. They differ only in whether a rationale should be
     * shown.
     */
    private object PermissionState {
        const val DENIED = 0
        const val NOT_GRANTED = 1
        const val GRANTED = 2
        const val ALREADY_GRANTED = 3
    }

    lateinit var binding: LinearToolbarBinding

    /**
     * Keys are permission names and values are PermissionState constants.
     */
    private var permissionStates = HashMap<String, Int>()
}

/**
 * Each key is used both as the intent extra read and as the fragment argument written, so one name
 * serves both sides.
 */
private const val EMPTY_TYPES_KEY = "barcodesKey"
private const val SCAN_TITLE_KEY = "scanTitleKey"
private const val SCAN_CAPTION_TEXT_KEY = "scanCaptionTextKey"
private const val IB_IBIZA_KEY = "ibIbiza"
private const val IS_PRODUCT_EAN_STORE_KEY = "isScanProduct"
