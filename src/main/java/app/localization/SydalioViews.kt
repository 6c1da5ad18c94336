/*
 * Static entry points, callable from Java through @JvmStatic, that put text from the Sydalio SDK
 * into views and strings. Text for a TextView, a hint, or a toolbar title or subtitle is fetched
 * by resource id through Sydalio.getString, and the view is tagged with the resource's entry name
 * under SYDALIO_TEXT_STRINGID_KEY or SYDALIO_HINT_STRINGID_KEY so the string can be identified
 * again later. Toolbar methods handle the AppCompat and the platform Toolbar in parallel branches,
 * catching failures and logging them through SydalioLog.
 */
package app.localization

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.sydalio.android.Sydalio
import com.sydalio.android.R

object SydalioViews {

    @JvmStatic
    fun getString(id: Int, res: Any?): String {
        // Delegates directly; res is passed through untyped, and callers in this object hand it an
        // Activity or a view's Context.
        return Sydalio.getString(id, res)
    }

    @JvmStatic
    fun init(context: Context?) {
        // A null context is ignored.
        context?.let { Sydalio.prepareInflater(it) }
    }

    @JvmStatic
    fun applyToolbarLabel(activity: Any?, toolbar: Toolbar?) {
        // -1 marks that no label was found; a labelRes of 0 also means the manifest gives none,
        // hence the checks for <= 0 and > 0.
        var label = -1

        if (toolbar is Toolbar && activity is AppCompatActivity) {
            try {
                // The toolbar becomes the action bar before its first child is read as the title
                // view.
                activity.setSupportActionBar(toolbar)
                val titleView = toolbar.getChildAt(0)
                // Only an existing, untagged title view gets the manifest label, so a title
                // already tagged by setActionBarTitle or an earlier call here is left alone.
                if (titleView != null && titleView.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) == null) {

                    //try and get label here, maybe it was not set in xml
                    try {
                        // The activity's own android:label comes first; failures are swallowed and
                        // leave label at -1.
                        label = activity.packageManager.getActivityInfo(activity.componentName, 0).labelRes
                    } catch (e: Exception) {
                    }
                    if (label <= 0) {
                        try {
                            // Falls back to the application label, e.g. for an activity without
                            // its own label inside an app labelled by a string resource.
                            label = activity.packageManager.getApplicationInfo(activity.packageName, 0).labelRes
                        } catch (e: Exception) {
                        }
                    }

                    if (label > 0) {
                        // The label text is fetched through Sydalio rather than read from the
                        // label resource itself.
                        activity.title = getString(label, activity)
                        if(titleView is TextView) {
                            // Tagging means later calls skip this lookup for the same toolbar.
                            titleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, titleView.resources.getResourceEntryName(label))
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
                // Unlike the AppCompat branch, a toolbar with no first child still gets the
                // activity title set here; only the tag step needs a TextView.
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
                        activity.title = getString(label, activity)
                        if(titleView is TextView) {
                            titleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, activity.resources.getResourceEntryName(label))
                        }
                    }
                }
            } catch (e: Exception) {
                SydalioLog.error("Sydalio: setNativeActionBar failed. ", e)
            }
        }
    }

    @JvmStatic
    fun getFormattedString(activity: Any?, args: Array<out Any?>, id: Int): String {
        // Argument order is owner, args, id, matching the aliases at the end of the object.
        return Sydalio.getFormattedString(activity, args, id)
    }

    /**
     * With no arguments the plural is returned unformatted, so args [3] with quantity 3 fill a
     * pattern such as "%d items", while an empty array leaves any placeholder as written.
     */
    @JvmStatic
    fun getQuantityString(`object`: Array<out Any?>, id: Int, quantity: Int, res: Resources): String? {
        // The app's plural resource, formatted with the arguments when there are any.
        return if (`object`.isNotEmpty()) res.getQuantityString(id, quantity, *`object`) else res.getQuantityString(id, quantity)
    }

    @JvmStatic
    fun getStringFromArray(ta: TypedArray, i: Int): String? {

        // getResourceId returns the default -1 when the array entry is literal text rather than a
        // string reference.
        val resId = ta.getResourceId(i, -1)
        if (resId == -1) {
            return ta.getString(i)
        } else {
            // The entry name is the lookup key; the array's own text is the fallback.
            val key = ta.resources.getResourceEntryName(resId)
            // For example, an entry referencing a string named greeting is looked up by
            // "greeting", falling back to the text the array itself resolved to.
            return Sydalio.translate(key, ta.getString(i))
        }
    }

    @JvmStatic
    fun setActionBarSubtitle(id: Int, view: View?) {
        // The id is boxed as Any, so the Int branch below handles it; the child at index 1 is
        // treated as the subtitle view.
        val value: Any = id

        if (view is Toolbar) {
            try {
                val subTitleView = view.getChildAt(1)

                if (value is Int) {
                    val context = view.context
                    view.subtitle = getString(value, context)
                    if(subTitleView is TextView) {
                        // Any failure here, including an id with no resource entry name, is caught
                        // below and logged.
                        subTitleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, view.resources.getResourceEntryName(value))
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
                    val context = view.context
                    view.subtitle = getString(value, context)
                    if(subTitleView is TextView) {
                        subTitleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, view.resources.getResourceEntryName(value))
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
        // Same flow as setActionBarSubtitle, but it sets the title and tags the first child.
        val value: Any = id

        if (view is Toolbar) {
            try {
                val titleView = view.getChildAt(0)

                if (value is Int) {
                    val context = view.context
                    view.title = getString(value, context)
                    if(titleView is TextView) {
                        titleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, view.resources.getResourceEntryName(value))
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
                    val context = view.context
                    view.title = getString(value, context)
                    if(titleView is TextView) {
                        titleView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, view.resources.getResourceEntryName(value))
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
        // Returns after logging, so a null view is neither changed nor tagged.
        if (v == null) {
            SydalioLog.error("Sydalio: SetHint error (2). Contact support and/or use @NoSydalio for your class")
            return
        }
        val context = v.getContext()

        //if 'v' is a textView or any of its child this optimized implementation will be used instead.
        if(v is android.widget.TextView)
        {
            val hint = getString(id, context)
            v.hint = hint
        }
        else
        {
            try {
                // Non-TextView views are reached by reflection and need public getHint and
                // setHint(CharSequence) methods; a null hint fails the non-null cast, so such a
                // view is left unchanged.
                val text: CharSequence = v.javaClass.getMethod("getHint").invoke(v) as CharSequence
                val hint = getString(id, context)
                v.javaClass.getMethod("setHint", CharSequence::class.java).invoke(v, hint)
            } catch (e: Exception) {
                SydalioLog.warn("Error localizing view (hint) : %s", e.toString())
                e.printStackTrace()
                // Returning here skips the tag, so only views whose hint was actually set are
                // tagged.
                return
            }
        }

        //Tag the view. This way we can identify the stringId of the resource for future resolving.
        // The hint tag holds the resource entry name, as the text tag does.
        v.setTag(R.id.SYDALIO_HINT_STRINGID_KEY, context.resources.getResourceEntryName(id))
    }

    @JvmStatic
    fun setText(id: Int, `object`: Any?) {
        // Only TextViews and their subclasses, such as Button or EditText, are handled; other
        // objects are logged and left untouched, and an id without a resource entry name makes the
        // tag step throw.
        if (`object` is android.widget.TextView) {
            val v = `object`
            val newString = getString(id, v.context)
            v.text = newString

            //Tag the textView. This way we can identify the stringId of the resource for future resolving.
            v.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, v.resources.getResourceEntryName(id))
        } else {
            SydalioLog.error("Sydalio: SetText error (1). Contact support and/or use @NoSydalio for your class")
        }

    }

    /**
     * A null base gives a WrappedContext around null instead of failing.
     */
    @JvmStatic
    fun wrapContext(base: Context?): WrappedContext {
        // The SDK keeps the base context's application context for lookups without an owner.
        val wrapped = WrappedContext(base?.let { Sydalio.wrapContext(it) })
        // Logged at debug level, so it only lands in the SydalioLog cache.
        SydalioLog.debug("ALContextWrapper wrapped")
        return wrapped
    }

    // Other names under which the app's code calls the members above.

    @JvmStatic
    fun wrap(base: Context?): WrappedContext = wrapContext(base)

    @JvmStatic
    fun string(id: Int, owner: Any?): String = getString(id, owner)

    /**
     * This overload is told apart from getString(id, owner) by its parameter list; it formats with
     * args through getFormattedString.
     */
    @JvmStatic
    fun getString(owner: Any?, args: Array<out Any?>, id: Int): String = getFormattedString(owner, args, id)

    @JvmStatic
    fun localizedString(id: Int, owner: Any?): String = getString(id, owner)

    @JvmStatic
    fun getLocalizedString(id: Int, owner: Any?): String = getString(id, owner)

    @JvmStatic
    fun format(owner: Any?, args: Array<out Any?>, id: Int): String = getFormattedString(owner, args, id)

    @JvmStatic
    fun formatString(owner: Any?, args: Array<out Any?>, id: Int): String = getFormattedString(owner, args, id)

    @JvmStatic
    fun setTextResource(id: Int, view: Any?) = setText(id, view)

    /**
     * setupToolbar accepts only the AppCompat Toolbar type, as applyToolbarLabel does.
     */
    @JvmStatic
    fun setupToolbar(activity: Any?, toolbar: Toolbar?) = applyToolbarLabel(activity, toolbar)

    @JvmStatic
    fun prepareViewContext(context: Context?) = init(context)

}
