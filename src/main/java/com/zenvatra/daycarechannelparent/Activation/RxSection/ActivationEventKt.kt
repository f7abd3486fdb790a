/*
 * Declares an empty class with no members or behavior.
 */
package com.zenvatra.daycarechannelparent.Activation.RxSection

class ActivationEventKt
