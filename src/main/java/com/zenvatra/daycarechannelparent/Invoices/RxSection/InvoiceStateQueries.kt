/*
 * Returns Some(Unit) for any state, so population is always requested.
 */
package com.zenvatra.daycarechannelparent.Invoices.RxSection

import org.notests.rxfeedback.Optional

fun InvoicesState.populateData(): Optional<Unit> = Optional.Some(Unit)
