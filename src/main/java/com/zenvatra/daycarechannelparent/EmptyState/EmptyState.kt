/*
 * Builds a placeholder view for a screen that has nothing to show, filling one shared layout's
 * image and two texts according to a StateType. The constructor inflates the layout without
 * attaching it and then calls setData, so the content is ready before anything is displayed.
 * attach and detach then add or remove that one view from the nullable root, and with a null root
 * they change nothing. The layout is inflated with the constructor's context, but every text is
 * read through DaycareApplication.context.
 */
package com.zenvatra.daycarechannelparent.EmptyState

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities

import java.util.Locale

/**
 * type and root are kept as properties; context is used only for inflation and is not stored, so
 * the instance holds no reference to it afterwards.
 */
class EmptyState(val type: StateType, context: Context, val root: ViewGroup?) {

    /**
     * Assigned in init before setData runs, so every later access after construction finds it set.
     */
    lateinit var view: View

    init {

        // Passing root with attachToRoot false lets the root produce layout params for the view
        // without adding it as a child; adding is left to attach. With a null root the view is
        // inflated with no parent params.
        view = LayoutInflater.from(context).inflate(R.layout.empty_state, root, false)

        // Runs once per instance; because type is a val, calling setData again reapplies the same
        // image and texts.
        setData()

    }

    /**
     * Call after construction to display the placeholder; with a null root this does nothing.
     */
    fun attach() {

        // Removing first means a second attach on the same root does not add the view twice, which
        // Android rejects with an exception for a view that already has a parent.
        detach()

        // addView without an index appends the view as the root's last child.
        root?.addView(view)

    }

    /**
     * Only removes from the root given at construction; with a null root nothing happens.
     */
    fun detach() {

        if (view.rootView != null) root?.removeView(view)

    }


    /**
     * Each branch sets the image's visibility and both texts. The image is shown only for
     * Requests, Messages, FoodMenu, Media and Album, and hidden for the other ten values. A new
     * StateType needs its own branch, otherwise that state shows whatever the layout itself
     * defines.
     */
    fun setData() {

        // Looked up once and shared by every branch, while the title and subtitle views are looked
        // up inside each branch.
        var imageView: AppCompatImageView = view.findViewById(R.id.imageView)

        when (type) {


            StateType.Requests -> {

                imageView.setImageResource(R.drawable.empty_state_requests)
                ViewUtilities.show(imageView)
                // With no arguments, String.format only resolves escapes in the resource, so a
                // string written as 50%% shows as 50%; a specifier that needs an argument, such as
                // %s, would throw MissingFormatArgumentException here.
                view.findViewById<TextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_requests_title)
                    )
                view.findViewById<TextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_requests_subtitle)
                    )

            }

            // Children, Medical, Agenda and Contacts show text only, with the image hidden.
            StateType.Children -> {

                ViewUtilities.hide(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_children_title)
                    )
                view.findViewById<TextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_children_subtitle)
                    )

            }

            StateType.Messages -> {

                imageView.setImageResource(R.drawable.empty_messages)
                ViewUtilities.show(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_messages_title)
                    )
                view.findViewById<TextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_messages_subtitle)
                    )

            }

            StateType.Medical -> {

                ViewUtilities.hide(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_medical_title)
                    )
                view.findViewById<TextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_medical_subtitle)
                    )

            }

            StateType.Agenda -> {

                ViewUtilities.hide(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_agenda_title)
                    )
                view.findViewById<TextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_agenda_subtitle)
                    )

            }

            StateType.Contacts -> {

                ViewUtilities.hide(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_contacts_title)
                    )
                view.findViewById<TextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_contacts_subtitle)
                    )

            }

            // Birthdays, Events and Sicknesses assign the resource directly without String.format,
            // so a %% in these strings is displayed as two percent signs rather than one.
            StateType.Birthdays -> {

                ViewUtilities.hide(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    DaycareApplication.context.getString(R.string.empty_state_birthdays_title)
                view.findViewById<TextView>(R.id.subtitle).text =
                    DaycareApplication.context.getString(R.string.empty_state_birthdays_subtitle)

            }

            StateType.Events -> {

                imageView.setImageResource(R.drawable.empty_state_events)
                ViewUtilities.hide(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    DaycareApplication.context.getString(R.string.empty_state_events_title)
                view.findViewById<TextView>(R.id.subtitle).text =
                    DaycareApplication.context.getString(R.string.empty_state_events_subtitle)

            }

            StateType.Sicknesses -> {

                ViewUtilities.hide(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    DaycareApplication.context.getString(R.string.empty_state_sicknesses_title)
                view.findViewById<TextView>(R.id.subtitle).text =
                    DaycareApplication.context.getString(R.string.empty_state_sicknesses_subtitle)

            }

            // Text only, like the other branches that hide the image.
            StateType.Attendance -> {

                ViewUtilities.hide(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_attendeance_menu_title)
                    )
                view.findViewById<TextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_attendance_menu_subtitle)
                    )

            }

            // FoodMenu shows its own drawable, and show is called explicitly so the image is
            // visible whatever the layout's initial visibility is.
            StateType.FoodMenu -> {

                imageView.setImageResource(R.drawable.empty_food_menu)
                ViewUtilities.show(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_menu_title)
                    )
                view.findViewById<TextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_menu_subtitle)
                    )

            }

            StateType.Media -> {

                imageView.setImageResource(R.drawable.empty_state_media)
                ViewUtilities.show(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_media_title)
                    )
                view.findViewById<TextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_media_subtitle)
                    )

            }

            // Album reuses the Media drawable but fills in its own album title and subtitle.
            StateType.Album -> {

                imageView.setImageResource(R.drawable.empty_state_media)
                ViewUtilities.show(imageView)
                view.findViewById<TextView>(R.id.title).text =
                        String.format(
                                Locale.getDefault(),
                                DaycareApplication.context.getString(R.string.empty_state_albums_title)
                        )
                view.findViewById<TextView>(R.id.subtitle).text =
                        String.format(
                                Locale.getDefault(),
                                DaycareApplication.context.getString(R.string.empty_state_albums_subtitle)
                        )

            }

            // Notes and Assessment hide the image and format their texts the same way as most
            // other branches.
            StateType.Notes -> {

                ViewUtilities.hide(imageView)
                view.findViewById<TextView>(R.id.title).text =
                        String.format(
                                Locale.getDefault(),
                                DaycareApplication.context.getString(R.string.empty_state_notes_title)
                        )
                view.findViewById<TextView>(R.id.subtitle).text =
                        String.format(
                                Locale.getDefault(),
                                DaycareApplication.context.getString(R.string.empty_state_notes_subtitle)
                        )

            }

            StateType.Assessment -> {

                ViewUtilities.hide(imageView)
                view.findViewById<TextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_assesment_title)
                    )
                view.findViewById<TextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_assesment_subtitle)
                    )

            }

        }

    }


    /**
     * The enum is nested inside the companion object and has no members beyond its constants.
     */
    companion object {

        /**
         * Each of the fifteen constants has exactly one matching branch in setData, and that
         * branch alone decides what the placeholder shows.
         */
        enum class StateType {
            Messages,
            Contacts,
            Children,
            Medical,
            Requests,
            Assessment,
            Media,
            Album,
            Notes,
            Birthdays,
            Events,
            FoodMenu,
            Attendance,
            Sicknesses,
            Agenda
        }

    }



}
