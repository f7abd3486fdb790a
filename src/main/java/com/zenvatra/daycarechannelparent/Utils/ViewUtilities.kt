/*
 * Gathers Android view helpers: a rolling notification id kept in default shared preferences,
 * visibility toggles usable as extensions or plain calls, soft-keyboard control through
 * InputMethodManager, HTML parsing that picks its API by SDK level, and TextView styling from a
 * DCTextAppearance style with resource fallbacks. The id and keyboard helpers use the app-wide
 * DaycareApplication.context rather than a passed-in context. Apart from the stored notification
 * id, the methods share no state.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R

object ViewUtilities {

    /**
     * Normally returns the stored id plus one and saves it with apply, so the first call on an
     * empty store gives 1; returned ids stay between 1 and 1001.
     */
    fun getNotificationId() : Int {
        return PreferenceHelper.defaultPrefs(DaycareApplication.context).getInt("com.zenvatra.daycarechannelparent.notification_id", 0).let {
            // Wraps back to 0 once the id passes 1000
            if (it > 1000) {
                PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putInt("com.zenvatra.daycarechannelparent.notification_id", 0).apply()
                it
            } else {
                PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putInt("com.zenvatra.daycarechannelparent.notification_id", it + 1).apply()
                it + 1
            }
        }
    }

    /**
     * INVISIBLE keeps the view's layout space, while hide uses GONE, which removes the view from
     * layout.
     */
    fun View.invisible() {
        this.visibility = View.INVISIBLE
    }

    fun View.show() {
        this.visibility = View.VISIBLE
    }

    fun View.hide() {
        this.visibility = View.GONE
    }

    // The same three, called with the view as argument
    @JvmName("invisibleView") fun invisible(view: View) = view.invisible()
    /**
     * Distinct JVM names are needed because each extension above compiles to a method taking a
     * View, the same signature these wrappers would have.
     */
    @JvmName("showView") fun show(view: View) = view.show()
    @JvmName("hideView") fun hide(view: View) = view.hide()

    /**
     * toggleSoftInput flips the keyboard's current state rather than hiding it by window token.
     * Nothing happens when the application context is null, and the !! throws if the service
     * lookup yields null.
     */
    fun hideKeyboard() {
        DaycareApplication.context?.let {
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!.let {
                it.toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    0
                )
            }
        }
    }

    /**
     * Hides the keyboard through the window token of the focused view; with no focused view or no
     * input service it does nothing.
     */
    fun hideKeyboardFrom(activity: Activity) {
        activity.currentFocus?.let { view ->
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
                it.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Forces the keyboard open. The plain cast throws if the service is missing, and nothing
     * happens when the application context is null.
     */
    fun showKeyboard() {
        DaycareApplication.context?.let {
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
                it.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
        }
    }

    /**
     * FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the one-argument parser,
     * which is deprecated on newer levels.
     */
    fun loadHtmlText(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("deprecation") Html.fromHtml(text)
        }
    }

    /**
     * Reads the style labelTextAppearance against the DCTextAppearance attributes and applies
     * size, color, font, bold or normal style, and equal padding on all sides to labelTxt. Each
     * attribute missing from the style falls back to the matching default resource id.
     */
    @SuppressLint("ResourceType")
    fun setDCTextAppearance(
        context: Context,
        labelTxt: TextView,
        labelTextAppearance: Int,
        labelTextSizeDefault: Int,
        labelTextColorDefault: Int,
        labelFontFamilyDefault: Int,
        labelBoldDefault: Boolean,
        labelTextPaddingDefault: Int
    ) {
        context.obtainStyledAttributes(
            labelTextAppearance,
            R.styleable.DCTextAppearance
        ).apply {
            try {
                // Raw indices into R.styleable.DCTextAppearance
                val labelTextSize =
                    getDimensionPixelSize(
                        4,
                        context.resources.getDimensionPixelSize(
                            labelTextSizeDefault
                        )
                    )
                val labelTextColor = getColor(
                    1,
                    ResourcesCompat.getColor(context.resources, labelTextColorDefault, null)
                )
                val labelFontFamily = getResourceId(
                    2,
                    labelFontFamilyDefault
                )
                val labelBold = getBoolean(
                    0,
                    labelBoldDefault
                )
                // A default of 0 means no padding resource, so 0 is used directly instead of being
                // looked up, because a lookup of id 0 would fail.
                val labelTextPadding =
                    getDimensionPixelSize(
                        3,
                        if (labelTextPaddingDefault == 0) 0 else context.resources.getDimensionPixelSize(
                            labelTextPaddingDefault
                        )
                    )
                labelTxt.setTextColor(labelTextColor)
                // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled
                // again.
                labelTxt.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    labelTextSize.toFloat()
                )
                labelTxt.setTypeface(
                    ResourcesCompat.getFont(context, labelFontFamily),
                    if (labelBold) {
                        Typeface.BOLD
                    } else {
                        Typeface.NORMAL
                    }
                )
                labelTxt.setPadding(
                    labelTextPadding, labelTextPadding, labelTextPadding, labelTextPadding
                )
            } finally {
                // Recycling in finally returns the TypedArray even when a lookup throws.
                recycle()
            }
        }
    }
}
