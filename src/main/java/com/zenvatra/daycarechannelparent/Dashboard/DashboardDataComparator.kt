package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Models.FeedDto

// Orders feeds by date, newest first.
class DashboardDataComparator<T> : java.util.Comparator<T> {
  /**
   * Both arguments must be FeedDto or the cast throws. A null date, if any, sorts last.
   */
  override fun compare(first: T, second: T): Int = compareValues((second as FeedDto).date, (first as FeedDto).date)
}
