/*
 * Shows a title-less dialog with a title, an HTML-formatted message and a date passed as fragment
 * arguments, closed by a single button. newInstance packs the three strings into a Bundle under
 * the ARG_ keys, and onViewCreated reads them back under the same keys to fill the layout's text
 * views. The window drops its title bar when the dialog is created, before the view is inflated,
 * and the positive button only dismisses the dialog.
 */
package com.zenvatra.daycarechannelparent.widget

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenvatra.daycarechannelparent.R

class ScheduleDialogFragment : DialogFragment() {


    /**
     * Removes the window's title bar here because requestFeature must run before any content view
     * is set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the text views keep their layout defaults, but the button still
        // dismisses the dialog.
        arguments?.let { bundle ->
            val title = bundle.getString(ARG_TITLE);
            // API 24 and later need an explicit mode; older releases use the single-argument
            // fromHtml.
            val message =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        bundle.getString(ARG_MESSAGE),
                        Html.FROM_HTML_MODE_COMPACT
                    ) else
                    Html.fromHtml(bundle.getString(ARG_MESSAGE))
            val date = bundle.getString(ARG_DATE);

            view.findViewById<TextView>(R.id.titleTv).text = title
            view.findViewById<TextView>(R.id.descriptionTv).text = message
            view.findViewById<TextView>(R.id.dateTv).text = date

        }

        view.findViewById<Button>(R.id.alertDialogPositiveButton)
            .setOnClickListener {
                dismiss()
            }


    }

    companion object {
        /**
         * The class's simple name, usable as a fragment transaction tag.
         */
        val TAG: String = ScheduleDialogFragment::class.java.simpleName

        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_MESSAGE = "ARG_MESSAGE"
        const val ARG_DATE = "ARG_DATE"

        fun newInstance(title: String, message: String, date: String): ScheduleDialogFragment {
            val bundle = Bundle()

            bundle.putString(ARG_MESSAGE, message)
            bundle.putString(ARG_TITLE, title)
            bundle.putString(ARG_DATE, date)

            return ScheduleDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
