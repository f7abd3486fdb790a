package com.zenvatra.daycarechannelparent.Messages.RxSection

import com.zenvatra.daycarechannelparent.Models.UserDto

import java.util.Date

/**
 * A parent message detail
 */
data class ParentMessageViewModel(val parentMessageId:Int,
                                  val conversationId: Int,
                                  val contactId:Int,
                                  val user: UserDto,
                                  val parentMessageItemId:Int,
                                  val comments:String?,
                                  val text:String, val isRead:Boolean,
                                  val messageDate:Date?,
                                  val parentMessageItemDeleted:Boolean)
