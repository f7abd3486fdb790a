/*
 * Helper for fragments that swaps a fragment into a container through one committed transaction,
 * optionally added to the back stack.
 */
package com.zenvatra.daycarechannelparent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

abstract class BaseFragment : Fragment() {
    private inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
        // The committed transaction is whatever the lambda returns.
        beginTransaction().func().commit()
    }

    fun pushFragment(
        fragment: Fragment,
        frameId: Int,
        fragmentTag: String,
        addToBackStack: Boolean = true,
        backStackName: String = ""
    ) {
        // If fragmentManager is null, the call does nothing.
        fragmentManager?.inTransaction {
            if (addToBackStack) replace(frameId, fragment, fragmentTag).addToBackStack(
                backStackName
            ) else replace(frameId, fragment, fragmentTag)
        }
    }
}
