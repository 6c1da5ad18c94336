package app.localization

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import inflation.InflationContext
import com.sydalio.android.R

object SydalioViews {

    @JvmStatic
    fun getString(id: Int, activity: Any?): String? {
        return SydalioCore.getInstance().localizedStrings.getStringById(id, activity)
    }

    @JvmStatic
    fun init(context: Context?) {
        val alCore = SydalioCore.getInstance()
        alCore.initialize(context)
    }

    /**
     * Sets the toolbar as the action bar, then, if its first child has no string-id tag, takes the
     * activity's label and falls back to the application's label. Failures are logged, never
     * thrown.
     */
    @JvmStatic
    fun applyToolbarLabel(activity: Any?, toolbar: Toolbar?) {
        val ac = SydalioCore.getInstance()
        val rs = ac.resourceSource
        var label = -1

        // This branch needs a non-null first child. The native branch below also runs when the
        // toolbar has no children.
        if (toolbar is Toolbar && activity is AppCompatActivity) {
            try {
                activity.setSupportActionBar(toolbar)
                val titleView = toolbar.getChildAt(0)
                if (titleView != null && titleView.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) == null) {

                    //try and get label here, maybe it was not set in xml
                    try {
                        // labelRes is 0 when no label is declared, so both 0 and the -1 default
                        // mean "not found".
                        label = activity.packageManager.getActivityInfo(activity.componentName, 0).labelRes
                    } catch (e: Exception) {
                    }
                    if (label <= 0) {
                        try {
                            label = activity.packageManager.getApplicationInfo(activity.packageName, 0).labelRes
                        } catch (e: Exception) {
                        }
                    }

                    // The label is applied even when the first child is not a TextView. Only the
                    // tag needs a TextView.
                    if (label > 0) {
                        ac.updateLabel(activity, label)
                        if(titleView is TextView) {
                            titleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, rs.resolveStringById(titleView.context, label))
                        }
                    }
                }
            } catch (e: Exception) {
                SydalioLog.error("Sydalio: setSupportActionBar failed. ", e)
            }
        } else if ((toolbar as Any?) is android.widget.Toolbar && activity is Activity) {
            val nativeToolbar = (toolbar as Any) as android.widget.Toolbar
            try {
                activity.setActionBar(nativeToolbar)
                val titleView = nativeToolbar.getChildAt(0)
                if (titleView == null || titleView.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) == null) {

                    //try and get label here, maybe it was not set in xml
                    try {
                        label = activity.packageManager.getActivityInfo(activity.componentName, 0).labelRes
                    } catch (e: Exception) {
                    }
                    if (label <= 0) {
                        try {
                            label = activity.packageManager.getApplicationInfo(activity.packageName, 0).labelRes
                        } catch (e: Exception) {
                        }
                    }

                    if (label > 0) {
                        ac.updateLabel(activity, label)
                        if(titleView is TextView) {
                            titleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, rs.resolveStringById(activity, label))
                        }
                    }
                }
            } catch (e: Exception) {
                SydalioLog.error("Sydalio: setNativeActionBar failed. ", e)
            }
        }
    }

    @JvmStatic
    fun getFormattedString(activity: Any?, args: Array<Any?>, id: Int): String? {
        return SydalioCore.getInstance().localizedStrings.getString(id, activity, null, args)
    }

    @JvmStatic
    fun getQuantityString(`object`: Array<Any?>, id: Int, quantity: Int, res: Resources): String? {

        val ls = SydalioCore.getInstance().localizedStrings
        val source = ls.source
        var newString: String?

        if (id <= 0) {
            SydalioLog.error("Error 187 - getQuantityString was called with an invalid id: %d", id)
            // Passes a two-element array whose second element is the whole argument array.
            newString = (source as ResourceStringSource).getFormattedString(res, arrayOf(quantity, `object`), id)
        } else {
            val settings = ls.store
            // ls.helper is used only when collect-missing is enabled. A null store counts as
            // disabled.
            val pluralModel = if (settings != null && settings.isCollectMissingEnabled) ls.helper else null
            val resSource: ResourceStringSource

            if (pluralModel != null) {
                resSource = source as ResourceStringSource
                val entryName = resSource.getResourceEntryName(id, res)
                if (entryName != null) {

                    val q = PluralModelBase.getQuantity(quantity, pluralModel.longLanguage, pluralModel.shortLanguage)
                    val pluralKey = PluralModelBase.pluralNames[q]
                    // The key is the entry name followed by the plural name in brackets, e.g.
                    // entry "items" with plural name P gives "items[P]".
                    val key = "$entryName[$pluralKey]"

                    // When localization is disabled, the composed key itself is returned in place
                    // of a string.
                    if (ls.isDisabled) {
                        return key
                    }
                    newString = ls.resolveString(res, key, null, -1, `object`)
                    // A null result, or one equal to the key, means no text for that plural form,
                    // so the bare entry name is tried next.
                    return if (newString == null || newString == key) ls.resolveString(res, entryName, null, -1, `object`) else newString
                }
                // An unresolved entry name falls through to the plain resource lookup below.
                SydalioLog.error("Error 178a - getQuantityString could not resolve key: %d", id)
            } else {
                SydalioLog.error("Error 178 - can't get quantity string from sydalio, did you run Sydalio.init()?")
                resSource = source as ResourceStringSource
                // id is positive here, so this lookup by resource type is never reached
                if (id < 0) {
                    var resId = id
                    newString = try {
                        if (resId <= 0) {
                            resId = resSource.getResourceId(null, "plurals", resSource.resolvePackageFrom(res))
                        }
                        if (resId > 0) resSource.getQuantityString(`object`, resId, quantity, res) else null
                    } catch (e: Exception) {
                        null
                    }
                    return newString
                }
            }
            // Reached when the entry name was not found or collection is off. Resolves the plural
            // straight from the resource id.
            newString = resSource.getQuantityString(`object`, id, quantity, res)
        }

        return newString
    }

    @JvmStatic
    fun getStringFromArray(ta: TypedArray, i: Int): String? {

        val ac = SydalioCore.getInstance()
        val ls = ac.localizedStrings

        // -1 marks an attribute that holds a literal rather than a resource reference. The literal
        // is returned as is.
        val resId = ta.getResourceId(i, -1)
        if (resId == -1) {
            return ta.getString(i)
        } else {
            val resourceSource = ls.source as ResourceStringSource
            // The entry name is resolved without Resources and used as the lookup key.
            val key = resourceSource.getResourceEntryName(resId, null)
            return ls.getStringByKey(null, key, null)
        }
    }

    @JvmStatic
    fun setActionBarSubtitle(id: Int, view: View?) {
        val ac = SydalioCore.getInstance()
        val value: Any = id
        val rs = ac.resourceSource

        if (view is Toolbar) {
            try {
                val subTitleView = view.getChildAt(1)

                if (value is Int) {
                    val ls = ac.localizedStrings
                    val context = view.context
                    view.subtitle = ls.getStringById(value, context)
                    if(subTitleView is TextView) {
                        subTitleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, rs.resolveStringById(view.context, value))
                    }
                } else if (value is CharSequence) {
                    view.subtitle = value
                }
            } catch (e: Exception) {
                SydalioLog.error("Sydalio: setSupportActionBarSubtitle failed. ", e)
            }

        } else if (view is android.widget.Toolbar) {
            try {
                val subTitleView = view.getChildAt(1)

                if (value is Int) {
                    val ls = ac.localizedStrings
                    val context = view.context
                    view.subtitle = ls.getStringById(value, context)
                    if(subTitleView is TextView) {
                        subTitleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, rs.resolveStringById(view.context, value))
                    }
                } else if (value is CharSequence) {
                    view.subtitle = value
                }
            } catch (e: Exception) {
                SydalioLog.error("Sydalio: setActionBarSubtitle failed. ", e)
            }

        }
    }

    @JvmStatic
    fun setActionBarTitle(id: Int, view: View?) {
        val ac = SydalioCore.getInstance()
        val value: Any = id
        val rs = ac.resourceSource

        if (view is Toolbar) {
            try {
                val titleView = view.getChildAt(0)

                if (value is Int) {
                    val ls = ac.localizedStrings
                    val context = view.context
                    view.title = ls.getStringById(value, context)
                    if(titleView is TextView) {
                        titleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, rs.resolveStringById(view.context, value))
                    }
                } else if (value is CharSequence) {
                    view.title = value
                }
            } catch (e: Exception) {
                SydalioLog.error("Sydalio: setSupportActionBarTitle failed. ", e)
            }

        } else if (view is android.widget.Toolbar) {
            try {
                val titleView = view.getChildAt(0)

                if (value is Int) {
                    val ls = ac.localizedStrings
                    val context = view.context
                    view.title = ls.getStringById(value, context)
                    if(titleView is TextView) {
                        titleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, rs.resolveStringById(view.context, value))
                    }
                } else if (value is CharSequence) {
                    view.title = value
                }
            } catch (e: Exception) {
                SydalioLog.error("Sydalio: setNativeActionBarTitle failed. ", e)
            }

        }
    }

    /**
     *
     * @param id The id of the app-resource.
     * @param v The view which contains the Hint-attribute.
     */
    @JvmStatic
    fun setHint(id: Int, v: View?) {
        // A null view is logged and ignored.
        if (v == null) {
            SydalioLog.error("Sydalio: SetHint error (2). Contact support and/or use @NoSydalio for your class")
            return
        }
        val ac = SydalioCore.getInstance()
        val context = v.getContext()

        //if 'v' is a textView or any of its child this optimized implementation will be used instead.
        if(v is android.widget.TextView)
        {
            val ls = ac.localizedStrings
            val hint = ls.getString(id, context, v.hint?.toString() ?: "")
            v.hint = hint
        }
        else
        {
            // Other views go through reflection on getHint/setHint. A view lacking either method,
            // or returning a null hint, ends in the catch.
            try {
                val text: CharSequence = v.javaClass.getMethod("getHint").invoke(v) as CharSequence
                val ls = ac.localizedStrings
                val hint = ls.getString(id, context, text.toString())
                v.javaClass.getMethod("setHint", CharSequence::class.java).invoke(v, hint)
            } catch (e: Exception) {
                SydalioLog.warn("Error localizing view (hint) : %s", e.toString())
                e.printStackTrace()
                // Returning here skips the tag, so only views whose hint was set get tagged.
                return
            }
        }

        //Tag the view. This way we can identify the stringId of the resource for future resolving.
        val rs = ac.resourceSource
        // The hint tag holds the resource entry name, whereas setText stores the result of
        // resolveStringById under the text key.
        v.setTag(R.id.SYDALIO_HINT_STRINGID_KEY, rs.getResourceEntryName(id, context))
    }

    @JvmStatic
    fun setText(id: Int, `object`: Any?) {
        // Anything other than a TextView is only logged, and its text is left as is.
        if (`object` is android.widget.TextView) {
            val ac = SydalioCore.getInstance()
            val v = `object`
            val text = v.text
            val ls = ac.localizedStrings
            // The current text is the default for the lookup, with null treated as "".
            val newString = ls.getString(id, v.context, if (text == null) "" else text.toString())
            v.text = newString

            //Tag the textView. This way we can identify the stringId of the resource for future resolving.
            val rs = ac.resourceSource
            v.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, rs.resolveStringById(v.context, id))
        } else {
            SydalioLog.error("Sydalio: SetText error (1). Contact support and/or use @NoSydalio for your class")
        }

    }

    @JvmStatic
    fun wrapContext(base: Context): WrappedContext {
        // The core is attached to the unwrapped base context, not to the wrapper returned here.
        val wrapped = WrappedContext(InflationContext(base))
        SydalioLog.debug("ALContextWrapper wrapped")
        SydalioCore.getInstance().attachBaseContext(base)
        return wrapped
    }

}
