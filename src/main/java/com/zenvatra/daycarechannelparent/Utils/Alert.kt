package com.zenvatra.daycarechannelparent.Utils

/**
 * Represents a dialog for the UI
 */
data class Alert<Event>(
    // the ID of the alert (used for comparing)
    val id: String,
    // the title of the alert
    val title: String,
    // the body message of the alert
    val message: String,
    // positive action of the alert
    val positiveAction: AlertAction<Event>? = null,
    // negative action of the alert
    val negativeAction: AlertAction<Event>? = null,
    // neutral action of the alert
    val neutralAction: AlertAction<Event>? = null,
    // event for dismissing the alert
    val dismissEvent: Event?,
) {

    // alerts are equal when they have the same ID
    override fun equals(other: Any?): Boolean {
        // Only the id is compared, so copies with a different title, message or actions are equal.
        // Sets and distinct() keep just one of them.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Alert<*>

        return id == other.id
    }

    /**
     * Hashed on id alone, to agree with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
