/*
 * Gathers stateless helpers used across the app. They read stored auth and registration values
 * from preferences, build share and store intents, and describe the device, app and language.
 * There are also small string and unit conversions. Many helpers use DaycareApplication.context
 * rather than a passed context.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import java.io.File

object CommonUtilities {

    fun getBearer(context:Context):String {
        val auth = PreferenceHelper.defaultPrefs(context).getString("com.zenvatra.daycarechannelparent.accesstoken",null)
        // With no stored token the result is an empty string, not a bare "Bearer " prefix.
        val bearer = if(auth != null) "Bearer " + auth else ""
        return bearer
    }

    fun browseAppInStore(context: Context) {
        val marketUri = Uri.parse("market://details?id=com.zenvatra.dckidling")
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, marketUri)
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The market scheme needs a store app; when no activity handles it, the Play web URL is
        // opened instead. NEW_TASK lets this start from a non-Activity context.
        try {
            context.startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {

            val marketUri2 = Uri.parse("http://play.google.com/store/apps/details?id=com.zenvatra.dckidling")
            val myAppLinkToMarket2 = Intent(Intent.ACTION_VIEW, marketUri2)
            myAppLinkToMarket2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(myAppLinkToMarket2)
        }
    }

  // Maps a local day index to the server's 1-based day index
  fun getServerDayIndex(localDayIndex: Int): Int {
    var index = localDayIndex
    var serverIndex: Int
    val offset = 5
    val scale_down = 7
    val scale_up = 1
    // Worked examples: 0 gives (0+5)%7+1 = 6, 2 gives 7%7+1 = 1, and 6 gives 11%7+1 = 5. Kotlin's
    // % keeps the dividend's sign, so the 1..7 range holds for inputs of -5 or more; -6 gives 0.
    serverIndex = index + offset
    serverIndex %= scale_down
    serverIndex += scale_up
    return serverIndex
  }

  fun getPlatform() : String {
    return "Android"
  }

  fun getShareImageIntent(activity: Activity, file: File): Intent? {
      // The extension is whatever follows the last dot. A name without a dot has pos -1, so the
      // whole name is looked up. The MIME type is null when the extension is unknown.
      val pos = file.name.lastIndexOf(".")
      val ext = file.name.substring(pos + 1);
      val mime  = MimeTypeMap.getSingleton()
      val type = mime.getMimeTypeFromExtension(ext)
      try {
        var intent = Intent()

        intent.setAction(Intent.ACTION_SEND)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          val uriF = FileProvider.getUriForFile(activity, "com.zenvatra.dckidling", file)
          intent.setDataAndType(uriF, type)
          intent.putExtra(Intent.EXTRA_STREAM, uriF)
        } else {
          intent.setDataAndType(Uri.fromFile(file), type)
          intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        }

        return intent
      } catch (ex: ActivityNotFoundException) {
        fastLog(ex.localizedMessage)
      }
      return null
    }

    fun getShareImagesIntent(activity: Activity, files: List<File>): Intent? {
      val mime  = MimeTypeMap.getSingleton()
      // An empty list returns null.
      if(files.size>0) {
        val pos = files[0].name.lastIndexOf(".")
        val ext = files[0].name.substring(pos + 1);
        val type = mime.getMimeTypeFromExtension(ext)

        var fileList: ArrayList<Uri> = ArrayList<Uri>()
        try {
          var intent = Intent()

          intent.setAction(Intent.ACTION_SEND_MULTIPLE)
          intent.setType("text/plain")


          // The same FileProvider rule as the single-file share applies to each file, and the URI
          // list keeps the input order.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            files.forEach {
              fileList.add(FileProvider.getUriForFile(activity, "com.zenvatra.dckidling", it))
            }
          } else {
            files.forEach {
              fileList.add(Uri.fromFile(it))
            }
          }
          intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileList)
          // The last type set wins, so the intent is always sent as image/jpeg.
          intent.setType("image/jpeg")

          return intent
        } catch (ex: ActivityNotFoundException) {
          fastLog(ex.localizedMessage)
        }
      }
      return null
    }

    /**
     * A missing value and a null read both become an empty string.
     */
    fun getAzureRegistrationId() = PreferenceHelper.defaultPrefs(DaycareApplication.context).getString("com.zenvatra.daycarechannelparent.azure_reg_id","")?:""

  fun getBuildNumber(): String {
        var buildNo = ""
        // Lookup failures are only logged and leave the empty default, so callers get "" instead
        // of an exception.
        try {

            DaycareApplication.context.let { context ->
                val pm = context.getPackageManager()
                val pi = pm.getPackageInfo(context.getPackageName(), 0)
                buildNo = pi.versionCode.toString()
            }
        } catch (e1: PackageManager.NameNotFoundException) {
          Log.wtf("CommonUtilities", "fastLog calling getBuildNumber", e1)
        } catch (e2: RuntimeException) {
          Log.wtf("CommonUtilities", "fastLog calling getBuildNumber", e2)
        }

        return buildNo
    }


    fun getVersion(): String {
        var versionName = ""
        // Same failure handling as getBuildNumber: errors are logged and "" is returned.
        try {

            DaycareApplication.context.let { context ->
                val pm = context.getPackageManager()
                val pi = pm.getPackageInfo(context.getPackageName(), 0)
                versionName = pi.versionName
            }

        } catch (e1: PackageManager.NameNotFoundException) {
          Log.wtf("CommonUtilities", "fastLog calling getVersion", e1)
        } catch (e2: RuntimeException) {
          Log.wtf("CommonUtilities", "fastLog calling getVersion", e2)
        }

        return versionName
    }

    /**
     * gets file full path from filUrl argument
     */
    fun getRealPathFromURI(contentUri: Uri?): String? {
        var res: String? = null
        // A null URI returns null without querying.
        if (contentUri != null) {
            val proj =
                arrayOf(MediaStore.Images.Media.DATA)
            val cursor =
                DaycareApplication.context.contentResolver.query(
                    contentUri,
                    proj,
                    null,
                    null,
                    null
                )
            // A null cursor is reported to the caller as a NullPointerException rather than as a
            // null result.
            if (null == cursor) {
                throw NullPointerException()
            }

            try {
                // Only the first row is read; with no rows the result stays null, and the finally
                // block closes the cursor in both cases.
                if (cursor.moveToFirst()) {
                    val column_index =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    res = cursor.getString(column_index)
                }
            } finally {
                cursor.close()
            }
        }
        return res
    }

    fun removeLastChar(s: String?): String? {
        // Null or empty input gives null.
        return if (s == null || s.length == 0) null else s.substring(0, s.length - 1)
    }
    fun removeFirstAndLastChars(s: String?): String? {
        // Strips one character from each end, e.g. "[abc]" becomes "abc". A one-character string
        // gives null, since removeLastChar then gets an empty string, and a two-character string
        // gives "".
        return if (s == null || s.length == 0) null else removeLastChar(s.substring(1))
    }

  fun getDeviceID() : String {
    val deviceID = Settings.Secure.getString(DaycareApplication.context.contentResolver, Settings.Secure.ANDROID_ID)
    return deviceID
  }
    fun getDeviceGUID() : String {
        return ActivationUtilities.getDeviceGUID(DaycareApplication.context)
    }

  fun getPackageName() : String {
    return try {
      DaycareApplication.context.packageName
    } catch (ex:Exception)
    {
      Log.wtf("getPackageName", "fastLog getting package name", ex)
      ""
    }
  }
  fun getLanguage() : String {
    val languageFlag = DaycareApplication.language;
    // Flag 1 maps to "en-us", 2 to "fr" and 3 to "ar"; any other value falls back to "en".
    return when(languageFlag) {
      1 -> "en-us"
      2 -> "fr"
      3 -> "ar"
      else -> "en"
    }
  }
    fun getModel() : String {
        var Manufactures = Build.MANUFACTURER
        var model = Build.MODEL
        // The result has the form "<manufacturer> | <model>".
        return ""+Manufactures+" | "+model
    }
    fun getManufacturer() : String {
      var Manufactures = Build.MANUFACTURER
      return ""+Manufactures
    }
    fun getOsVersion() : String {
        var version_Name ="Android"
        // Produces "Android <release>," with the trailing comma kept in the string.
        var Version_appDescription: String = java.lang.String.format("%s %s,", version_Name, Build.VERSION.RELEASE)
        return Version_appDescription
    }

    fun openBrowser(url: String) {
        val intentBrowser =
            Intent(Intent.ACTION_VIEW)
        // NEW_TASK is needed because the application context, not an Activity, starts this intent.
        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentBrowser.setData(Uri.parse(url))
        DaycareApplication.context.startActivity(intentBrowser)
    }

    fun convertToPx(context: Context, dimDp: Int): Int {
        // applyDimension scales by screen density and toInt truncates, so 10 dp at density 2.625
        // is 26.25 and returns 26.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dimDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
}
