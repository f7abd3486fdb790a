/*
 * Shows a parent's contact record and lets it be edited through an RxFeedback loop owned by the
 * hosting activity. onAttach stores that activity as the listener, so it must run before onResume,
 * which hands bindUI to the listener and keeps the returned Disposable until onPause disposes it.
 * Inside bindUI, three deduplicated projections of ParentState fill the fields, show the country
 * name and switch editing on or off. Clicks and text edits become ParentEvent values sent back
 * into the loop. Every view lookup uses requireView, so this code only works while the fragment's
 * view exists.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.Fragments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.Models.UserDto
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.getContact
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.phoneInfo
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.isEditingContactEnabled
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.InputFilterMinMax
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.watchChanges
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class EditContactFragment : BaseFragment() {
    /**
     * Host activity cast in onAttach; it stays null until then, and the safe calls in onResume
     * skip binding while it is null.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent>>? = null
    /**
     * Holds the binding Disposable from each onResume; onPause empties it so each resume/pause
     * pair attaches one binding.
     */
    private val disposables = ArrayList<Disposable>()

    // Matches either the country abbreviation or its full name, ignoring case
    private fun getCountry(code: String): Country {
        // Linear scan where the first country matching either field wins; "de" and "DE" both match
        // an abbreviation of "De".
        for (country in Country.countries) {
            if (country.abbreviation.equals(code, true) || country.fullName.equals(code, true)) {
                return country
            }
        }

        // Reached only when no country matches; setContactDetails catches this and shows the raw
        // code instead.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Feedback function: the subscriptions render state, the events stream user actions, and
     * Bindings pairs them so the loop disposes both together.
     */
    private val bindUI: (ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent> = bind { state ->
        val subscriptions = listOf(
            state.source.map { it.getContact }
                .distinctUntilChanged()
                .subscribe {
                    // distinctUntilChanged makes the form refill only when the mapped contact is
                    // not equal to the previous one, not on every state emission.
                    setContactDetails(it.value)
                },
            state.source.map { it.phoneInfo }
                .distinctUntilChanged()
                .subscribe { country ->
                    val countryCode = requireView().findViewById<TextView>(R.id.textview_code)
                    // Updates the country label whenever phoneInfo changes, independently of the
                    // full contact refill.
                    countryCode.text = country.fullName
                },
            state.source.map { it.isEditingContactEnabled }
                .distinctUntilChanged()
                .subscribe {
                    setEditingChanges(it)
                }
        )

        // Each field or button maps to its own ParentEvent; text watchers carry the current text,
        // click watchers a fixed event.
        val events = listOf<Observable<ParentEvent>>(
            requireView().findViewById<Button>(R.id.btSave).watchClicks { ParentEvent.ClickedContactSave },
            requireView().findViewById<EditText>(R.id.etFirstName).watchChanges { ParentEvent.ModifiedContactFirstName(it) },
            requireView().findViewById<EditText>(R.id.etLastName).watchChanges { ParentEvent.ModifiedContactLastName(it) },
            requireView().findViewById<EditText>(R.id.etDay).watchChanges { ParentEvent.ModifiedContactDay(it) },
            requireView().findViewById<EditText>(R.id.etMonth).watchChanges { ParentEvent.ModifiedContactMonth(it) },
            requireView().findViewById<EditText>(R.id.etYear).watchChanges { ParentEvent.ModifiedContactYear(it) },
            requireView().findViewById<EditText>(R.id.etEmail).watchChanges { ParentEvent.ModifiedContactEmail(it) },
            requireView().findViewById<FloatingActionButton>(R.id.fabPin).watchClicks { ParentEvent.ClickedGetContactPin },
            requireView().findViewById<ImageButton>(R.id.ibEdit).watchClicks { ParentEvent.OpenedContactImageChange },
            requireView().findViewById<EditText>(R.id.etHomePostalCode).watchChanges { ParentEvent.ModifiedContactPostalCode(it) },
            requireView().findViewById<EditText>(R.id.etHomeStreetName).watchChanges { ParentEvent.ModifiedContactStreetName(it) },
            requireView().findViewById<EditText>(R.id.etHomeHouseNumber).watchChanges { ParentEvent.ModifiedContactHouseNumber(it) },
            requireView().findViewById<LinearLayout>(R.id.layoutCountry).watchClicks { ParentEvent.CountrySelectionClicked },
            requireView().findViewById<EditText>(R.id.etHomeAddress).watchChanges { ParentEvent.ModifiedContactAddress(it) },
            requireView().findViewById<TextView>(R.id.textview_code).watchChanges { ParentEvent.ModifiedContactCountryCode(it) })

        Bindings(subscriptions, events)
    }

    private fun setContactDetails(contact: UserDto) {
        // A contactId of 0 means no contact is loaded, so every field is left as it is.
        if (contact.contactId != 0) {
            requireView().findViewById<TextView>(R.id.tvParentName).text = contact.name
            // A non-empty localPath takes priority and the image is read from that file; otherwise
            // it comes from contact.link.
            if (contact.localPath.isNullOrEmpty()) {
                ImageUtilities.loadImageFromUrl(
                    DaycareApplication.context,
                    requireView().findViewById<CircleImageView>(R.id.parentImageView),
                    contact.link,
                    ImageUtilities.ImageSize.THUMBNAIL,
                    contact.alias
                )
            } else {
                val file = File(contact.localPath!!)
                ImageUtilities.loadImageFromFile(
                    DaycareApplication.context,
                    requireView().findViewById<CircleImageView>(R.id.parentImageView),
                    file,
                    ImageUtilities.ImageSize.THUMBNAIL,
                    ImageUtilities.ImagePlaceholder.IMAGE_HOLDER
                )
            }
            requireView().findViewById<EditText>(R.id.etFirstName).setText(contact.firstName)
            requireView().findViewById<EditText>(R.id.etLastName).setText(contact.lastName)

            // Makes llSetDate lay out its children from right to left.
            requireView().findViewById<LinearLayout>(R.id.llSetDate)
                .setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            requireView().findViewById<EditText>(R.id.etDay).setText(contact.birthDay.toString())
            requireView().findViewById<EditText>(R.id.etMonth).setText(contact.birthMonth.toString())
            requireView().findViewById<EditText>(R.id.etYear).setText(contact.birthYear.toString())

            // An empty email hides the whole email row; the else branch only sets the text and
            // does not show the row again.
            if (contact.email.isEmpty()) {
                ViewUtilities.hide(requireView().findViewById<LinearLayout>(R.id.llEmail))
            } else {
                requireView().findViewById<EditText>(R.id.etEmail).setText(contact.email)
            }
            requireView().findViewById<TextView>(R.id.tvRelation).text = contact.relationship
            requireView().findViewById<TextView>(R.id.tvPhoneNumber).text =
                contact.phoneNumber

            requireView().findViewById<EditText>(R.id.etHomePostalCode).setText(contact.homePostalCode)
            requireView().findViewById<EditText>(R.id.etHomeStreetName).setText(contact.homeStreetName)
            requireView().findViewById<EditText>(R.id.etHomeHouseNumber).setText(contact.homeHouseNumber)

            // A null or empty countryCode leaves the country label unchanged.
            contact.countryCode?.let {
                if (it.isNotEmpty()) {
                    try {
                        // Shows the matched country's full name, falling back to an empty string
                        // if that name is null.
                        requireView().findViewById<TextView>(R.id.textview_code).text =
                            getCountry(contact.countryCode!!).fullName ?: ""
                    } catch (_: Exception) {
                        // Unknown country: show the raw code instead
                        requireView().findViewById<TextView>(R.id.textview_code).text =
                            contact.countryCode
                    }
                }
            }

            // The free-text home address is filled last, after the structured address fields.
            requireView().findViewById<EditText>(R.id.etHomeAddress).setText(contact.homeAddress)
        }
    }

    /**
     * Enables or disables every editable field together; the date-of-birth view is switched both
     * here and in the visibility block below.
     */
    private fun setEditingChanges(enable: Boolean) {
        requireView().findViewById<EditText>(R.id.etFirstName).isEnabled = enable
        requireView().findViewById<EditText>(R.id.etLastName).isEnabled = enable
        requireView().findViewById<EditText>(R.id.etDateOfBirth).isEnabled = enable
        requireView().findViewById<EditText>(R.id.etEmail).isEnabled = enable

        requireView().findViewById<EditText>(R.id.etHomePostalCode).isEnabled = enable
        requireView().findViewById<EditText>(R.id.etHomeStreetName).isEnabled = enable
        requireView().findViewById<EditText>(R.id.etHomeHouseNumber).isEnabled = enable
        requireView().findViewById<EditText>(R.id.etHomeAddress).isEnabled = enable
        // In edit mode the single etDateOfBirth field is replaced by the separate day/month/year
        // row and Save appears; view mode reverses all three.
        if (enable) {
            ViewUtilities.show(requireView().findViewById<Button>(R.id.btSave))
            ViewUtilities.hide(requireView().findViewById<EditText>(R.id.etDateOfBirth))
            ViewUtilities.show(requireView().findViewById<LinearLayout>(R.id.llSetDate))
        } else {
            ViewUtilities.hide(requireView().findViewById<Button>(R.id.btSave))
            ViewUtilities.show(requireView().findViewById<EditText>(R.id.etDateOfBirth))
            ViewUtilities.hide(requireView().findViewById<LinearLayout>(R.id.llSetDate))
        }
    }

    /**
     * Limits day input to 1–31 and month input to 1–12; year gets no filter. Assigning filters
     * replaces any earlier array, so running this on every resume does not stack filters.
     */
    private fun setFiltersData() {
        requireView().findViewById<EditText>(R.id.etDay).filters =
            arrayOf<InputFilter>(InputFilterMinMax("1", "31"))
        requireView().findViewById<EditText>(R.id.etMonth).filters =
            arrayOf<InputFilter>(InputFilterMinMax("1", "12"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time when the host lacks FragmentListener, instead of failing later in
        // onResume.
        if (context !is FragmentListener<*>) {
            throw RuntimeException("Activity must implement FragmentListener")
        }
        // Generic arguments are erased at runtime, so only the raw interface was checked above;
        // this cast is unchecked.
        listener = context as FragmentListener<(ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent>>
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_edit_contact, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing ends both the state subscriptions and the event streams, so paused views
        // receive no updates and send no events.
        disposables.forEach { disposable -> disposable.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Tells the host which screen is active before the feedback loop is attached.
        listener?.onFragmentResumed("tag_edit_contact")
        // The Disposable is stored only when a listener exists and returns one; otherwise nothing
        // is bound.
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
        // Filters are applied after binding, so text already set on the day and month fields is
        // not re-checked against them.
        setFiltersData()
    }
}
