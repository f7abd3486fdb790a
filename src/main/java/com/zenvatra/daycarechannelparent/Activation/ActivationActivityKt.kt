/*
 * Declares an empty class with no members or behavior.
 */
package com.zenvatra.daycarechannelparent.Activation

class ActivationActivityKt
