/*
 * Reads state from Zenvoto inbox tags: a message counts as read or deleted when its tags contain
 * the matching constant, and null tags count as neither.
 */
package pl.melrinex.notification_data.ext

import com.zenvoto.mobileengage.api.inbox.Message

fun Message.isRead() = tags?.contains(TAG_READ_MESSAGE) == true

fun Message.isDeleted() = tags?.contains(TAG_DELETED_MESSAGE) == true

val List<Message>.onlyActive: List<Message>
    get() = filterNot { it.isDeleted() }

/**
 * This filter keeps deleted messages, so chain it after onlyActive to get only live unread ones.
 */
val List<Message>.onlyUnread: List<Message>
    get() = filterNot { it.isRead() }

const val TAG_READ_MESSAGE = "opened"
const val TAG_DELETED_MESSAGE = "deleted"
