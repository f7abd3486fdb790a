/*
 * Builds and shows a check-in or check-out dialog when an Observable subscribes, and isCheckIn
 * chooses the title and button text. One checkable row is inflated for each filter option, and the
 * activity's children adapter fills a horizontal list. The button listeners get this subscriber,
 * the emitter and a shared dialog reference. That reference is filled only after create, so the
 * listeners read the dialog when they fire rather than when they are attached. Disposal is routed
 * through CheckDialogHideCancellable, which holds the same reference.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.app.AlertDialog
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.R

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import kotlin.jvm.internal.Ref

class CheckDialogSubscriber(
  private val activity: DashboardActivity,
  val isCheckIn: Boolean,
  private val filterData: SelectableFilterData,
) : ObservableOnSubscribe<DashboardEvent> {
  override fun subscribe(emitter: ObservableEmitter<DashboardEvent>) {
    // Holds the dialog once it is created; the listeners read it when they fire.
    val dialog = Ref.ObjectRef<AlertDialog?>()
    val alertDialog = AlertDialog.Builder(activity)
    val view = activity.layoutInflater.inflate(R.layout.layout_check_dialog, null)
    // Back presses and outside touches cannot close the dialog, so it ends only through its
    // buttons or through disposal.
    alertDialog.setCancelable(false)
    alertDialog.setView(view)

    val title = view.findViewById<TextView>(R.id.tvTitle)
    val childRecyclerView = view.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView)
    val llTimeSection = view.findViewById<LinearLayout>(R.id.llTimeSection)
    val negativeButton = view.findViewById<Button>(R.id.alertDialogNegativeButton)
    val positiveButton = view.findViewById<Button>(R.id.alertDialogPositiveButton)
    if (isCheckIn) {
      title.text = activity.getString(R.string.check_in_kids)
      positiveButton.text = activity.getString(R.string.check_in)
    } else {
      title.text = activity.getString(R.string.check_out_kids)
      positiveButton.text = activity.getString(R.string.check_out)
    }
    // Clears any children already in the section so that each subscription shows exactly one row
    // per option.
    llTimeSection.removeAllViews()
    for (item in filterData.options) {
      // Inflated against llTimeSection so it gets that parent's layout params, but not attached,
      // because addView below attaches it; the cast requires the layout's root to be a
      // CheckedTextView.
      val textView =
        activity.layoutInflater.inflate(
          R.layout.selectable_text_view,
          llTimeSection,
          false
        ) as CheckedTextView
      textView.text = item.name
      textView.isChecked = item.selected
      textView.setOnClickListener(CheckDialogOptionClickListener(item, textView))
      llTimeSection.addView(textView)
    }
    childRecyclerView.layoutManager = LinearLayoutManager(DaycareApplication.context,
      LinearLayoutManager.HORIZONTAL, false)
    childRecyclerView.adapter = activity.childrenAdapter
    negativeButton.setOnClickListener(CheckDialogCancelClickListener(this, emitter, dialog))
    dialog.element?.setOnCancelListener(CheckDialogCancelDismissListener(this, emitter, dialog))
    positiveButton.setOnClickListener(CheckDialogSaveClickListener(this, emitter, dialog))
    val newDialog = alertDialog.create()
    // Filled before show, so the listeners created above find a dialog by the time the user can
    // click.
    dialog.element = newDialog
    newDialog.show()
    // The emitter calls this cancellable when the subscription is disposed, passing the same
    // dialog reference the listeners use.
    emitter.setCancellable(CheckDialogHideCancellable(dialog))
  }
}
