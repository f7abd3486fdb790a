/*
 * Callback the target fragment implements to receive each DCDialog button click.
 */
package com.zenvatra.daycarechannelparent.Components.DCDialog

interface DialogListener {
    fun onDialogButtonClicked(dialog: DCDialog, button: DialogButton)
}
