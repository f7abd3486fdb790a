// Stand-in for fishbun's FishBun image picker (not served): opens the system image picker and returns the picked images' Uris under "intent_path".
package com.sangcomz.fishbun

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class FishBun private constructor(private val activity: Activity) {
    private var maxCount = 1
    private var requestCode = 27

    fun setImageAdapter(adapter: Any) = this
    fun setIsUseDetailView(use: Boolean) = this
    fun setMaxCount(count: Int) = apply { maxCount = count }
    fun setMinCount(count: Int) = this
    fun setPickerSpanCount(count: Int) = this
    fun setActionBarColor(color: Int, statusBarColor: Int, isStatusBarLight: Boolean) = this
    fun setActionBarTitleColor(color: Int) = this
    fun setAlbumSpanCount(portrait: Int, landscape: Int) = this
    fun setButtonInAlbumActivity(use: Boolean) = this
    fun setCamera(use: Boolean) = this
    fun setReachLimitAutomaticClose(close: Boolean) = this
    fun setAllViewTitle(title: String) = this
    fun setActionBarTitle(title: String) = this
    fun textOnImagesSelectionLimitReached(text: String) = this
    fun textOnNothingSelected(text: String) = this
    fun setSelectCircleStrokeColor(color: Int) = this
    fun isStartInAllView(start: Boolean) = this
    fun setRequestCode(code: Int) = apply { requestCode = code }

    fun startAlbum() = activity.startActivityForResult(Intent(activity, PickerActivity::class.java).putExtra("max", maxCount), requestCode)

    companion object {
        @JvmStatic fun with(activity: Activity) = FishBun(activity)
    }
}

/** Runs the system picker and hands its result back in the form the callers read. Needs a manifest entry. */
class PickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra("max", 1) > 1), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val clip = data?.clipData
        val uris = ArrayList<Uri>()
        if (clip != null) for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
        else data?.data?.let { uris.add(it) }
        val max = intent.getIntExtra("max", 1)
        if (resultCode == RESULT_OK && uris.isNotEmpty()) setResult(RESULT_OK, Intent().putParcelableArrayListExtra("intent_path", ArrayList(uris.take(max))))
        else setResult(RESULT_CANCELED)
        finish()
    }
}
