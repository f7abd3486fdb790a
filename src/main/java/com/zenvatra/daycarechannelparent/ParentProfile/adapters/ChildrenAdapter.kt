/*
 * Shows a list of child view models as rows with a name, a round thumbnail and an edit button, and
 * reports taps on the edit button as row positions. A caller replaces the whole list through
 * update, which redraws every row. Each bind shows a local file image when one is set and
 * otherwise loads the image from the link. Edit taps are pushed into one shared PublishSubject
 * that callers read through clicks, so a subscriber sees only taps made after it subscribes.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.File

class ChildrenAdapter: RecyclerView.Adapter<ChildrenAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until update is called.
     */
    private var childViewModels: List<ChildViewModel> = emptyList()

    val editImageSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Swaps in the given list and redraws every row; no per-item diff is made, so any change costs
     * a full rebind.
     */
    fun update(childViewModels: List<ChildViewModel>) {
        this.childViewModels = childViewModels
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = childViewModels.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(childViewModels[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_child, parent, false)
        return ViewHolder(view)
    }

    /**
     * Returns the subject typed as a plain Observable, so callers of this method can read
     * positions but cannot push their own.
     */
    fun clicks(): Observable<Int> = editImageSubject

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val childImage: CircleImageView = view.findViewById(R.id.childImageView)
        val tvChildName: TextView = view.findViewById(R.id.tvChildName)
        val ibEdit = view.findViewById<ImageButton>(R.id.ibEdit)

        fun bind(child: ChildViewModel, pos: Int) {

            tvChildName.text = child.name

            // A null or empty local path falls back to the remote link, with alias passed to the
            // URL loader. Otherwise the file at localImage is shown, with the generic image
            // placeholder.
            if (child.localImage.isNullOrEmpty()) {
                ImageUtilities.loadImageFromUrl(
                    DaycareApplication.context,
                    childImage,
                    child.link,
                    ImageUtilities.ImageSize.THUMBNAIL,
                    child.alias
                )
            } else {
                ImageUtilities.loadImageFromFile(
                    DaycareApplication.context,
                    childImage,
                    File (child.localImage),
                    ImageUtilities.ImageSize.THUMBNAIL,
                    ImageUtilities.ImagePlaceholder.IMAGE_HOLDER
                )
            }

            tvChildName.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)

            // A new listener is set on each bind, replacing the one left from the row's previous
            // item. It emits the position that was passed to bind.
            ibEdit.setOnClickListener {
                editImageSubject.onNext(pos)
            }

        }
    }
}
