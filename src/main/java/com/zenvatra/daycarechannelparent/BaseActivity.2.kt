/*
 * Empty abstract AppCompatActivity base that adds no members or behavior.
 */
package com.zenvatra.daycarechannelparent

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
}
