/*
 * Shows attendance records in a RecyclerView, one row per AttendanceViewModel, drawn as either an
 * absence or a check-in/check-out tracking entry. Callers replace the whole list through update,
 * which redraws every row. onBindViewHolder passes each model's item to ViewHolder.bind, which
 * chooses the row's content by the item's subtype. Because rows are recycled, bind sets
 * visibility, icon rotation and texts in both branches so that no values carry over from an
 * earlier row. Inflation, fonts and image loading all use the application context.
 */
package com.zenvatra.daycarechannelparent.Calendar.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Calendar.RxSection.AttendanceViewModel
import com.zenvatra.daycarechannelparent.Models.AttendanceDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.getString

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Date

class AttendanceAdapter : RecyclerView.Adapter<AttendanceAdapter.ViewHolder>() {

    /**
     * Rows index into this list by adapter position. It starts empty, so getItemCount returns 0
     * until update is called.
     */
    var attendanceItems : List<AttendanceViewModel> = emptyList()

    override fun getItemCount(): Int = attendanceItems.size

    fun update(attendanceItems: List<AttendanceViewModel>) {
        this.attendanceItems = attendanceItems
        // No diff is computed, so every visible row is rebound after the list reference is
        // swapped.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(attendanceItems[position].item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated against the parent with attachToRoot false, so it gets the parent's
        // layout params while RecyclerView does the attaching itself.
        val view = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_cal_attendance, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Views are looked up once per holder and reused on every later bind.
         */
        val ivCalendar: ImageView = view.findViewById(R.id.ivCalendar)
        val ivAttendanceImage: ImageView = view.findViewById(R.id.ivAttendanceImage)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvChildName: TextView = view.findViewById(R.id.tvChildName)
        val tvReasonLabel: TextView = view.findViewById(R.id.tvReasonLabel)
        val tvReason: TextView = view.findViewById(R.id.tvReason)
        val userImageView = view.findViewById<CircleImageView>(R.id.userImageView)

        @Suppress("NestedBlockDepth")
        fun bind(attendance: AttendanceDto.Item) {
            // Both item subtypes show the child's avatar, so it is made visible before the branch.
            ViewUtilities.show(userImageView)
            when (attendance) {
                is AttendanceDto.Item.AbsenceItem -> {
                    // Absences have no attendance photo, and the row may have shown a tracking
                    // photo before it was recycled.
                    ViewUtilities.hide(ivAttendanceImage)
                    val absence = attendance.absenceDto
                    tvTitle.text = getString(R.string.absence)
                    ivCalendar.apply {
                        setImageResource(R.drawable.absence_icon)
                        // The rotation is reset because a recycled check-out row leaves the icon
                        // mirrored at 180.
                        rotationY = 0.0f
                    }
                    tvDate.text = DateUtilities.geSimpleDateFormatForDisplay(DaycareApplication.context, absence.childAbsenceDate)
                    ImageUtilities.loadImageFromUrl(
                        DaycareApplication.context,
                        userImageView,
                        absence.child.link,
                        ImageUtilities.ImageSize.THUMBNAIL,
                        absence.child.alias)
                    tvChildName.text = absence.child.name
                    tvReason.text = absence.reason
                    ViewUtilities.show(tvReason)
                }
                is AttendanceDto.Item.TrackingItem -> {
                    ViewUtilities.show(ivAttendanceImage)
                    val tracking = attendance.trackingDto
                    val imagePathToDisplay: String?
                    val date: Date?
                    ivCalendar.apply {
                        setImageResource(R.drawable.car_icon)
                    }
                    // A null checkOut means the child has only checked in. For example, a record
                    // with checkIn set and checkOut null shows the check_in title, the checkIn
                    // time and imageLinkIn.
                    if (tracking.checkOut == null) {
                        ivCalendar.rotationY = 0.0f
                        tvTitle.text = getString(R.string.check_in)
                        imagePathToDisplay = tracking.imageLinkIn
                        date = tracking.checkIn
                    } else {
                        // Rotating 180 degrees around the Y axis mirrors the car icon, so
                        // check-out points the opposite way to check-in.
                        ivCalendar.rotationY = 180.0f
                        tvTitle.text = getString(R.string.check_out)
                        imagePathToDisplay = tracking.imageLinkOut
                        date = tracking.checkOut
                    }
                    tvDate.text = DateUtilities.geSimpleDateFormatForDisplay(DaycareApplication.context, date)
                    ImageUtilities.loadImageFromUrl(
                        DaycareApplication.context,
                        userImageView,
                        tracking.child.link,
                        ImageUtilities.ImageSize.THUMBNAIL,
                        tracking.child.alias)

                    // The callback's flag sets the photo's final visibility and can override the
                    // show at the start of this branch.
                    ImageUtilities.loadMediaLarge(DaycareApplication.context, ivAttendanceImage, imagePathToDisplay, false) { show ->
                        ivAttendanceImage.visibility = if (show) View.VISIBLE else View.GONE
                    }

                    tvChildName.text = tracking.child.name
                    // Tracking rows have no reason, and a recycled absence row may still be
                    // showing one.
                    ViewUtilities.hide(tvReason)
                }
            }
            // The fonts are applied on every bind, after either branch has run.
            tvDate.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvChildName.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            tvReasonLabel.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
        }

    }

}
