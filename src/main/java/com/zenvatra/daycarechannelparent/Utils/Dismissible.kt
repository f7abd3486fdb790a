/*
 * Says whether something can be dismissed, carrying the dismiss event when it can.
 */
package com.zenvatra.daycarechannelparent.Utils

sealed class Dismissible<Event> {
    data class IsDismissible<Event>(val dismissEvent: Event) : Dismissible<Event>()

    class NotDismissible<Event> : Dismissible<Event>()
}
