/*
 * Carries one message as an immutable data class, pairing its titles, texts, dates and two counts
 * with a single child and a list of that child's device entries.
 */
package com.zenvatra.daycarechannelparent.Messages.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.MessageChildDto
import java.util.Date

/**
 * Generated equality compares every field, including both lists and the child object; modifyDate
 * is the only nullable date.
 */
data class MessageViewModel(val textMessageId: Int,
                            val parentMessageId: Int,
                            val title: String,
                            val text: String,
                            val messageDate: Date,
                            val modifyDate: Date?,
                            val totalCount: Int,
                            val readCount: Int,
                            val childIds: List<Int>,
                            val child: ChildDto,
                            val isPublic: Boolean,
                            val isReceived: Boolean,
                            val deleted: Boolean,
                            val childDevices: List<MessageChildDto>)
