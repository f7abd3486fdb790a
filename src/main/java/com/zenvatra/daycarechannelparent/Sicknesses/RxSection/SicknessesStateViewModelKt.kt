/*
 * Derives display values from SicknessesState as extension properties, so views read state without
 * holding logic themselves. Several ignore the state entirely: the bottom sheet and top icons are
 * always GONE and the back button always visible.
 */
@file:JvmName("SicknessesStateViewModelKt")

package com.zenvatra.daycarechannelparent.Sicknesses.RxSection

import android.view.View
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel

/**
 * The list is rebuilt through toChildViewModel on every read; nothing is cached.
 */
val SicknessesState.childrenViewModels: List<ChildViewModel>
    get() = children.map { it.toChildViewModel() }

val SicknessesState.getDrawerVisibility: Boolean
    get() = hideDrawerIcon

val SicknessesState.isBottomSheetVisible: Int
    get() = View.GONE

val SicknessesState.setBackButtonVisible: Boolean
    get() = true

/**
 * The title is the fragment tag string itself.
 */
val SicknessesState.setFragmentTitle: String
    get() = currentFragmentTag

val SicknessesState.isTopIconsVisible: Int
    get() = View.GONE

// Only the sicknesses of the currently selected child
val SicknessesState.getSicknesses: List<SicknessViewModel>
    get() = sicknesses
        .map { it.toSicknessViewModel() }
        .filter { it.childId == selectedChild.id }
