/*
 * Extension properties that map AgendaState fields to the values the agenda screen binds; most
 * pass a field straight through, while the back button, bottom sheet and top icons get fixed
 * values.
 */
package com.zenvatra.daycarechannelparent.Agenda.RxSection

import android.view.View

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Models.ChildDailyFormDto
import com.zenvatra.daycarechannelparent.Utils.LoadState

import java.util.Date

val AgendaState.childrenViewModels: List<ChildViewModel>
    get() {
        return children.map { it.toChildViewModel() }
    }

val AgendaState.enableNext: Boolean
    get() = enableNextDate

val AgendaState.enablePrevious: Boolean
    get() = enablePreviousDate

val AgendaState.getAgenda: ChildDailyFormViewModel
    get() = if (dataResult is LoadState.Loading)
        /**
         * While data is loading, a form built from id 0 is shown instead of selectedAgenda.
         */
        ChildDailyFormDto(0).toChildDailyFormViewModel()
    else
        selectedAgenda.toChildDailyFormViewModel()

val AgendaState.getDate: Date
    get() = selectedDate

val AgendaState.getDrawerVisibility: Boolean
    get() = hideDrawerIcon

val AgendaState.setFragmentTitle: String
    get() = currentFragmentTag

val AgendaState.setBackButtonVisible: Boolean
    get() = true

/**
 * View.GONE is an Int visibility constant, so this value and isTopIconsVisible can go straight to
 * setVisibility.
 */
val AgendaState.setBottomSheetVisibility: Int
    get() = View.GONE

val AgendaState.isTopIconsVisible: Int
    get() = View.GONE
