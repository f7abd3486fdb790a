/*
 * Holds one message template as an immutable data class: its text, a comment flag, a deletion flag
 * and optional validity bounds kept as strings.
 */
package com.zenvatra.daycarechannelparent.Messages.RxSection

data class MessageTemplateViewModel (val id: Int,
                                     val text: String,
                                     val allowComments: Boolean,
                                     val deleted: Boolean,
                                     val validAfter: String?,
                                     val validBefore: String?)
