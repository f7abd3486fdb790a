/*
 * Shows and edits a parent's personal details by plugging into a feedback loop that the host
 * activity owns. On resume the fragment hands its bindUI feedback to the activity's
 * FragmentListener and keeps the returned Disposable until pause. Inside that feedback, state
 * streams drive the views: the editing flag enables fields and swaps the display and edit layouts,
 * the parent record fills the form and builds a one-line address, and the phone info sets the
 * country label. Clicks and text changes go back into the loop as ParentEvent values. onAttach
 * must have set the listener before onResume runs.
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
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.Models.UserDto
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.getParent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.phoneInfo
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.isEditingEnabled
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.InputFilterMinMax
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities.hide
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities.show
import com.zenvatra.daycarechannelparent.Utils.watchChanges
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.Feedback
import org.notests.rxfeedback.bind

class PersonalInfoFragment : BaseFragment() {
    /**
     * Set only in onAttach from the host context, so it is non-null for the whole attached
     * lifetime.
     */
    private var listener: FragmentListener<Feedback<ParentState, ParentEvent>>? = null
    /**
     * Holds the binding returned by onAttachFeedbacks; it is emptied on every pause, so each
     * resume starts from exactly one live binding.
     */
    private val disposables = mutableListOf<Disposable>()

    /**
     * The view lookups inside run when the feedback is bound, which happens in onResume after
     * onCreateView has inflated the layout, so requireView does not throw there.
     */
    private val bindUI: Feedback<ParentState, ParentEvent> = bind {
        val subscriptions = listOf(
            it.source
                    .map { it.isEditingEnabled }
                    .distinctUntilChanged()
                    .subscribe {
                        // distinctUntilChanged above means the fields are toggled only when the
                        // flag actually flips, not on every state emission.
                        setEditingChanges(it)
                    },
            it.source
                    .map { it.getParent }
                    .distinctUntilChanged()
                    .subscribe {
                        // The record is rewritten only when getParent changes, so unrelated state
                        // updates do not reset what the user is typing.
                        setInformation(it.value)
                    },
            it.source
                    .map { it.phoneInfo }
                    .distinctUntilChanged()
                    .subscribe {
                        // textview_code is also watched below for ModifiedCountryCode, so text
                        // written here can travel back into the loop as an event.
                        requireView().findViewById<TextView>(R.id.textview_code).text = it.fullName
                    }
        )

        // Each view is mapped to one ParentEvent; edit fields report their new text and the
        // cancel, save and country views report clicks.
        val events = listOf<Observable<ParentEvent>>(
            this@PersonalInfoFragment.requireView().findViewById<TextView>(R.id.tvCancel).watchClicks { ParentEvent.ClickedCancel },
            this@PersonalInfoFragment.requireView().findViewById<Button>(R.id.btSave).watchClicks { ParentEvent.ClickedSave },
            this@PersonalInfoFragment.requireView().findViewById<EditText>(R.id.etFirstName).watchChanges { ParentEvent.ModifiedFirstName(it) },
            this@PersonalInfoFragment.requireView().findViewById<EditText>(R.id.etLastName).watchChanges { ParentEvent.ModifiedLastName(it) },
            this@PersonalInfoFragment.requireView().findViewById<EditText>(R.id.etDay).watchChanges { ParentEvent.ModifiedDay(it) },
            this@PersonalInfoFragment.requireView().findViewById<EditText>(R.id.etMonth).watchChanges { ParentEvent.ModifiedMonth(it) },
            this@PersonalInfoFragment.requireView().findViewById<EditText>(R.id.etYear).watchChanges { ParentEvent.ModifiedYear(it) },
            this@PersonalInfoFragment.requireView().findViewById<EditText>(R.id.etEmail).watchChanges { ParentEvent.ModifiedEmail(it) },
            this@PersonalInfoFragment.requireView().findViewById<EditText>(R.id.etHomePostalCode).watchChanges { ParentEvent.ModifiedHomePostalCode(it) },
            this@PersonalInfoFragment.requireView().findViewById<EditText>(R.id.etHomeStreetName).watchChanges { ParentEvent.ModifiedHomeStreetName(it) },
            this@PersonalInfoFragment.requireView().findViewById<EditText>(R.id.etHomeHouseNumber).watchChanges { ParentEvent.ModifiedHomeHouseNumber(it) },
            this@PersonalInfoFragment.requireView().findViewById<LinearLayout>(R.id.layoutCountry).watchClicks { ParentEvent.CountrySelectionClicked },
            this@PersonalInfoFragment.requireView().findViewById<EditText>(R.id.etHomeAddress).watchChanges { ParentEvent.ModifiedHomeAddress(it) },
            this@PersonalInfoFragment.requireView().findViewById<TextView>(R.id.textview_code).watchChanges { ParentEvent.ModifiedCountryCode(it) }
        )

        // Pairs the state subscriptions with the event sources so the host can drive and dispose
        // them as one binding.
        Bindings(subscriptions, events)
    }

    /**
     * Matches ignoring case against either the abbreviation or the full name, so both a short code
     * and an already resolved name find the entry; first throws when nothing matches, and the
     * callers catch that and fall back to the raw code.
     */
    private fun getCountry(code: String): Country = Country.countries.first {
        it.abbreviation.equals(code, true) || it.fullName.equals(code, true)
    }

    /**
     * etDateOfBirth is disabled as well, but while editing it is hidden and the separate day,
     * month and year fields in llSetDate take its place; the country label and its layout are not
     * touched here.
     */
    fun setEditingChanges(enabled: Boolean) {

        requireView().findViewById<EditText>(R.id.etFirstName).isEnabled = enabled
        requireView().findViewById<EditText>(R.id.etLastName).isEnabled = enabled
        requireView().findViewById<EditText>(R.id.etDateOfBirth).isEnabled = enabled
        requireView().findViewById<EditText>(R.id.etEmail).isEnabled = enabled
        requireView().findViewById<EditText>(R.id.etHomePostalCode).isEnabled = enabled
        requireView().findViewById<EditText>(R.id.etHomeStreetName).isEnabled = enabled
        requireView().findViewById<EditText>(R.id.etHomeHouseNumber).isEnabled = enabled
        requireView().findViewById<EditText>(R.id.etHomeAddress).isEnabled = enabled

        // Editing shows the stop-edit controls and the address input fields and hides the one-line
        // address; the else branch does the reverse.
        if (enabled) {
            requireView().findViewById<LinearLayout>(R.id.llStopEdit).show()
            requireView().findViewById<EditText>(R.id.etDateOfBirth).hide()
            requireView().findViewById<LinearLayout>(R.id.llSetDate).show()

            requireView().findViewById<LinearLayout>(R.id.displayHomeAddress).hide()
            requireView().findViewById<LinearLayout>(R.id.editAddressLayout).show()

        } else {
            requireView().findViewById<LinearLayout>(R.id.llStopEdit).hide()
            requireView().findViewById<EditText>(R.id.etDateOfBirth).show()
            requireView().findViewById<LinearLayout>(R.id.llSetDate).hide()

            requireView().findViewById<LinearLayout>(R.id.displayHomeAddress).show()
            requireView().findViewById<LinearLayout>(R.id.editAddressLayout).hide()


        }
    }

    /**
     * Year gets no range filter; because the arrays are assigned rather than appended, calling
     * this on every resume replaces the filters instead of stacking them.
     */
    private fun setFiltersData() {
        requireView().findViewById<EditText>(R.id.etDay).filters = arrayOf<InputFilter>(InputFilterMinMax("1", "31"))
        requireView().findViewById<EditText>(R.id.etMonth).filters = arrayOf<InputFilter>(InputFilterMinMax("1", "12"))

    }

    fun setInformation(parent: UserDto) {


        // A contactId of 0 counts as no parent loaded, and then none of the views are written.
        if (parent.contactId != 0) {
            requireView().findViewById<EditText>(R.id.etFirstName).setText(parent.firstName)
            requireView().findViewById<EditText>(R.id.etLastName).setText(parent.lastName)
            // Only an all-zero date gives an empty string; a partly zero date, such as day 0 with
            // month 5, is still passed to the formatter.
            var dateOfBirth = if (parent.birthDay == 0 && parent.birthMonth == 0 && parent.birthYear == 0) "" else DateUtilities.getDateOfBirth(parent.birthDay, parent.birthMonth, parent.birthYear)

            requireView().findViewById<EditText>(R.id.etDateOfBirth).setText(dateOfBirth)

            // Right-to-left direction reverses the on-screen order of the day, month and year
            // children.
            requireView().findViewById<LinearLayout>(R.id.llSetDate).layoutDirection = View.LAYOUT_DIRECTION_RTL
            // Zero parts are shown as the text "0" in the split fields.
            requireView().findViewById<EditText>(R.id.etDay).setText(parent.birthDay.toString())
            requireView().findViewById<EditText>(R.id.etMonth).setText(parent.birthMonth.toString())
            requireView().findViewById<EditText>(R.id.etYear).setText(parent.birthYear.toString())

            requireView().findViewById<EditText>(R.id.etEmail).setText(parent.email)
            requireView().findViewById<TextView>(R.id.tvRelation).text = parent.relationship
            requireView().findViewById<TextView>(R.id.tvPhoneNumber).text = parent.phoneNumber
            requireView().findViewById<EditText>(R.id.etHomePostalCode).setText(parent.homePostalCode)
            requireView().findViewById<EditText>(R.id.etHomeStreetName).setText(parent.homeStreetName)
            requireView().findViewById<EditText>(R.id.etHomeHouseNumber).setText(parent.homeHouseNumber)

            // The label shows the country's full name when the code resolves, otherwise the raw
            // code itself.
            if (!parent.countryCode.isNullOrEmpty()) {
                try {
                    requireView().findViewById<TextView>(R.id.textview_code).text = getCountry(parent.countryCode!!).fullName ?: ""
                } catch (ex: Exception) {

                    requireView().findViewById<TextView>(R.id.textview_code).text = parent.countryCode
                }
            }
            requireView().findViewById<EditText>(R.id.etHomeAddress).setText(parent.homeAddress)

            // Builds "street house, postal address, country" and leaves out empty parts; for
            // example street "Main", house "5", postal "1234", address "Town" gives "Main 5, 1234
            // Town, " followed by the country name.
            val homeAddress = StringBuilder()

            // Tracks whether a segment was appended since the last separator, so a ", " is never
            // leading or doubled.
            var isSomethingExist: Boolean = false

            if (!parent.homeStreetName.isNullOrEmpty() && parent.homeStreetName?.trim().toString().length > 0) {
                homeAddress.append(parent.homeStreetName)
                isSomethingExist = true
            }

            if (!parent.homeHouseNumber.isNullOrEmpty() && parent.homeHouseNumber?.trim().toString().length > 0) {
                homeAddress.append(" " + parent.homeHouseNumber)
                isSomethingExist = true
            }

            if (isSomethingExist && (!parent.homePostalCode.isNullOrBlank() || !parent.homeAddress.isNullOrBlank() || !parent.countryCode.isNullOrBlank())) {
                homeAddress.append(", ")
                isSomethingExist = false
            }

            if (!parent.homePostalCode.isNullOrEmpty() && parent.homePostalCode?.trim().toString().length > 0) {
                homeAddress.append(parent.homePostalCode)
                isSomethingExist = true
            }

            if (!parent.homeAddress.isNullOrEmpty() && parent.homeAddress?.trim().toString().length > 0) {
                homeAddress.append(" " + parent.homeAddress)
                isSomethingExist = true
            }

            // Covers the case where postal code or address came after the first separator; with
            // only postal "1234" and a country, the result is "1234, " plus the country name.
            if (isSomethingExist && !parent.countryCode.isNullOrEmpty() && parent.countryCode?.trim().toString().length > 0) {
                homeAddress.append(", ")
            }

            // Same lookup and fallback as for the label: an unknown code is appended as it stands.
            if (!parent.countryCode.isNullOrEmpty() && parent.countryCode?.trim().toString().isNotEmpty())
                try {
                    homeAddress.append(getCountry(parent.countryCode!!).fullName ?: "")
                } catch (ex: Exception) {
                    homeAddress.append(parent.countryCode)

                }

            requireView().findViewById<TextView>(R.id.homeAddress).setText(homeAddress)
        }

    }


    /**
     * The generic type cannot be checked at runtime, so only the FragmentListener interface is
     * verified before the unchecked cast.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener<*>) {
            listener = context as FragmentListener<Feedback<ParentState, ParentEvent>>
        } else {
            // Fails fast on attach rather than leaving the fragment with no feedback loop to join.
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_personal_info, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing unbinds both the state subscriptions and the view event sources; clearing
        // afterwards keeps the next pause from disposing them a second time.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Tells the host which page is now visible before its feedback is attached.
        listener?.onFragmentResumed("tag_personal_info")
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }

        setFiltersData()
    }
}
