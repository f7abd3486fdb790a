// Stand-in for anko-commons' find (not served): a view lookup by id that fails on a missing id.
package org.jetbrains.anko

import android.view.View

inline fun <reified T : View> View.find(id: Int): T = findViewById(id) ?: throw IllegalArgumentException("No view with id $id")
