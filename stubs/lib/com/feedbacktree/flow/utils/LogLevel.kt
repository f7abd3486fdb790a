// Stand-in for com.feedbacktree.flow.utils (log level of the flow runtime); not served by any registry.
package com.feedbacktree.flow.utils

import android.util.Log

enum class LogLevel { None, Verbose }

private var level = LogLevel.None

fun setLogLevel(logLevel: LogLevel) { level = logLevel }

internal fun log(message: () -> String) { if (level == LogLevel.Verbose) Log.v("flow", message()) }
