/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.zenvatra.daycarechannelparent.Components.ButtonSelectable

class ButtonSelectable constructor()
