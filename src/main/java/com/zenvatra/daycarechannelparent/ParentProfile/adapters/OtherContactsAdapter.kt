/*
 * Shows contact view models as rows with a full name, a thumbnail, and pin and edit buttons, and
 * reports taps on those buttons as row positions. update swaps in a new list and redraws every
 * row, and bind fills one row at a time. For the image, bind uses a local file when one is set and
 * otherwise the remote link. Pin and edit taps go into two separate PublishSubjects, which callers
 * read through pinClicks and editClicks. Each stream emits only taps made after subscribing.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ContactViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.File

class OtherContactsAdapter: RecyclerView.Adapter<OtherContactsAdapter.ViewHolder>() {

    private var contactsViewModels: List<ContactViewModel> = emptyList()

    /**
     * Each subject carries row positions for one button, so pin and edit taps never share a
     * stream.
     */
    val clickPinSubject: PublishSubject<Int> = PublishSubject.create()
    val clickEditSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Replaces the list and redraws all rows at once, with no per-item diff.
     */
    fun update(contactsViewModels: List<ContactViewModel>) {
        this.contactsViewModels = contactsViewModels
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contactsViewModels.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contactsViewModels[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(DaycareApplication.context)
            .inflate(R.layout.item_other_contact, parent, false)
        return ViewHolder(view)
    }

    fun pinClicks(): Observable<Int> = clickPinSubject
    fun editClicks(): Observable<Int> = clickEditSubject

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val contactImageView: CircleImageView = view.findViewById(R.id.contactImageView)
        val tvContactName: TextView = view.findViewById(R.id.tvContactName)
        val ibContactPin: ImageView = view.findViewById(R.id.ibContactPin)
        val ibContactEdit: ImageView = view.findViewById(R.id.ibContactEdit)


        fun bind(contact: ContactViewModel, pos: Int) {

            // Edit is shown on every row, while pin visibility follows canRequestPin. Both are set
            // on each bind, so a recycled row never keeps the button state of its previous
            // contact.
            ViewUtilities.show(ibContactEdit)

            if (contact.canRequestPin)
                ViewUtilities.show(ibContactPin)
            else
                ViewUtilities.hide(ibContactPin)

            // First and last name are joined by one space; for example, first name A and last name
            // B give A B.
            tvContactName.text = "${contact.firstName} ${contact.lastName}"

            tvContactName.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)

            // A null or empty local path falls back to loading the link, with alias passed to the
            // URL loader. Otherwise the file at localImage is shown, with the generic image
            // placeholder.
            if (contact.localImage.isNullOrEmpty()) {
                ImageUtilities.loadImageFromUrl(
                    DaycareApplication.context,
                    contactImageView,
                    contact.link,
                    ImageUtilities.ImageSize.THUMBNAIL,
                    contact.alias
                )
            } else {
                ImageUtilities.loadImageFromFile(
                    DaycareApplication.context,
                    contactImageView,
                    File(contact.localImage),
                    ImageUtilities.ImageSize.THUMBNAIL,
                    ImageUtilities.ImagePlaceholder.IMAGE_HOLDER
                )
            }

            // Both listeners are replaced on each bind and emit the position given to bind. The
            // pin listener is set even when the pin button is hidden.
            ibContactPin.setOnClickListener {
                clickPinSubject.onNext(pos)
            }

            ibContactEdit.setOnClickListener {
                clickEditSubject.onNext(pos)
            }
        }
    }
}
