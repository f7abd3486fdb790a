/*
 * The two directions a horizontal swipe can take: left or right.
 */
package com.zenvatra.daycarechannelparent.Utils

enum class HorizontalSwipeDirection {
    Left, Right
}
