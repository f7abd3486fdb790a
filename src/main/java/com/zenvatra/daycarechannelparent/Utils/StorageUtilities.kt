/*
 * Keeps the app's folder tree on external storage: a base folder, a tenant folder named by the
 * tenant identifier, and the subfolders listed in Constants.FileConstants.ALL_DIRECTORIES, which
 * sit directly under the base folder. setupDataStorage creates the tree, each folder with a
 * ".nomedia" marker, and isStorageIntact checks the same folders in the same order; wipeStorage
 * deletes it all. The other helpers build paths inside those subfolders, look up stored images and
 * videos, stream a response body to a file and pack an image as a multipart upload part. No state
 * is held; every path is rebuilt from Environment on each call.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import unnamed.formatToRawDateTime

object StorageUtilities {
    /**
     * Returns true when the folder exists or was made and, if noMedia is set, its ".nomedia" file
     * exists or was created; mkdir makes only the last path segment, so the parent must already
     * exist, and createNewFile can throw IOException to the caller.
     */
    private fun createDirectoryIfNeeded(path: String, noMedia: Boolean = false): Boolean {
        val nomediaFile: File
        val fileVar = File(path)

        // mkdir runs only when the folder is missing, so an existing folder never counts as a
        // failure.
        if (!fileVar.exists() && !fileVar.mkdir()) {
            return false
        }

        if (!noMedia) {
            return true
        }

        nomediaFile = File(fileVar, ".nomedia")
        if (nomediaFile.exists()) {
            return true
        }

        return nomediaFile.createNewFile()
    }

    /**
     * Creates the folder on demand but ignores the mkdir result, so the returned File may still
     * not exist.
     */
    fun getSubDirectory(subFolder: String): File {
        val dir = File(getBaseDirectory(), subFolder)
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }

    /**
     * Only builds the path; nothing is created, so callers that read from it must handle a missing
     * folder.
     */
    private fun getSubDirectoryPath(subFolder: String): String {
        return File(getBaseDirectory(), subFolder).path
    }

    fun getBaseDirectory(): String {
        val baseDir: String = Environment.getExternalStorageDirectory().toString()
        return File(baseDir, "DayCareChannelParent").path
    }

    /**
     * The tenant folder is nested under the base folder; with an empty identifier the fixed name
     * "__NoTenant" is used and a warning is logged.
     */
    private fun getTenantDirectory(): String {
        val baseDir: String = Environment.getExternalStorageDirectory().toString()
        var tenantId: String = ActivationUtilities.getTenantIdentifier(DaycareApplication.context)

        if (tenantId == "") {
            Log.w("StorageUtilities", "Attempting to access TenantId directory on a non-registered device !")
            tenantId = "__NoTenant"
        }

        return File(baseDir, "DayCareChannelParent/${tenantId}").path
    }

    private fun hasReadWriteAccess(): Boolean {
        // Only the MEDIA_MOUNTED state counts, so a read-only mount also returns false.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Returns false at the first missing folder; the ".nomedia" markers are not checked.
     */
    fun isStorageIntact(): Boolean {
        if (!hasReadWriteAccess()) {
            return false
        }

        //Check if base directory exists
        var baseDir: String = getBaseDirectory()
        if (!File(baseDir).exists()) {
            return false
        }

        //Check if client-specific tenant directory exists
        var tenantDir: String = getTenantDirectory()
        if (!File(tenantDir).exists()) {
            return false
        }

        //Check if every subdirectory exists
        var allPaths: List<String> = (Constants.FileConstants.ALL_DIRECTORIES).map {
            getSubDirectoryPath(it)
        }

        for (path in allPaths) {
            if (!File(path).exists()) {
                return false
            }
        }

        return true
    }

    /**
     * Looks only for "<name>.png" in Images and returns null when it is absent.
     */
    fun getImageFile(imageName: String): File? {
        val fileTitle = "${imageName}.png"

        val file = File(getSubDirectoryPath("Images"), fileTitle)
        if (!file.exists()) {
            return null
        }

        return file
    }

    /**
     * ".mp4" is tried before ".mov", so if both exist the mp4 file is returned.
     */
    fun getVideoFile(videoName: String): File? {
        var fileTitle: String = "${videoName}.mp4"
        var file = File(getSubDirectoryPath("Videos"), fileTitle)
        if (file.exists()) {
            return file
        }

        fileTitle = "${videoName}.mov"
        file = File(getSubDirectoryPath("Videos"), fileTitle)
        if (file.exists()) {
            return file
        }

        return null
    }

    /**
     * Unlike getImageFile, the name is used as given and no extension is added.
     */
    fun checkIfExists(imageName: String): Boolean {
        val fileTitle = "${imageName}"

        val file = File(getSubDirectoryPath("Images"), fileTitle)
        return (file.exists())
    }

    fun fileExists(fileName: String?): Boolean {
        val imageFile = File(fileName)
        return imageFile.exists()
    }

    /**
     * The order matters: base, then tenant, then subfolders, because mkdir does not create
     * parents. The first failure returns false and leaves folders made so far in place.
     */
    fun setupDataStorage(): Boolean {
        var hasAccess: Boolean = hasReadWriteAccess()
        var executionResult: Boolean = false

        if (!hasAccess) {
            return false
        }

        executionResult = createDirectoryIfNeeded(getBaseDirectory(), true)
        if (!executionResult) {
            return false
        }

        executionResult = createDirectoryIfNeeded(getTenantDirectory(), true)
        if (!executionResult) {
            return false
        }

        var allPaths: List<String> = (Constants.FileConstants.ALL_DIRECTORIES).map {
            getSubDirectoryPath(it)
        }

        for (path in allPaths) {
            executionResult = createDirectoryIfNeeded(path, true)
            if (!executionResult) {
                return false
            }
        }

        return true
    }

    /**
     * Deletes the base folder with the tenant folder and every subfolder, so isStorageIntact stays
     * false until setupDataStorage runs again.
     */
    fun wipeStorage() {
        val dir = File(getBaseDirectory())
        dir.deleteRecursively()
    }

    /**
     * Only builds a path in Temp such as "DIAGNOSTICS-<guid>-<timestamp>.zip"; the file is not
     * created.
     */
    fun generateDiagnosticsPath(context: Context): String {
        val deviceGUID: String = ActivationUtilities.getDeviceGUID(context)
        val dateTimeString: String = Date().formatToRawDateTime()
        val logFileName = "DIAGNOSTICS-${deviceGUID}-${dateTimeString}.zip"

        return File(getSubDirectoryPath("Temp"), logFileName).path
    }


    fun getLogPath(): String {
        return File(getSubDirectoryPath("Logs")).path
    }

    fun getDatabasePath(): String {
        return File(getSubDirectoryPath("Database")).path
    }

    fun getSyncInfoPath(): String {
        return File(getSubDirectoryPath("Sync")).path
    }

    /**
     * Gives the same folder as getDatabasePath.
     */
    fun getDatabaseRestorePath(): String {
        return File(getSubDirectoryPath("Database")).path
    }

    /**
     * The name comes from the current millisecond, so two calls within one millisecond give the
     * same path.
     */
    fun generateImagePath(): String {
        val imageName = "IMG-${System.currentTimeMillis()}.jpg"
        return File(getSubDirectoryPath("Images"), imageName).path
    }

    fun generateTempImagePath(): String {
        val imageName = "IMG-TEMP-${System.currentTimeMillis()}.jpg"
        return File(getSubDirectoryPath("Temp"), imageName).path
    }

    /**
     * Decodes the file, re-encodes it in memory as JPEG at quality 60 and wraps the bytes as a
     * form part under the field tag with the original file name. Returns null when decoding fails
     * or any step throws.
     */
    fun getImageBytes(imagePath: String?, tag: String): MultipartBody.Part? {
        var part: MultipartBody.Part?

        return try {
            val file: File = File(imagePath)
            val byteArrayOutputStream = ByteArrayOutputStream()
            val bitmap: Bitmap? = BitmapFactory.decodeFile(file.canonicalPath) ?: return null

            bitmap?.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)

            val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
            val extension = MimeTypeMap.getFileExtensionFromUrl(file.name)
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val requestFile = RequestBody.create(MediaType.parse(type), byteArray)

            part = MultipartBody.Part.createFormData(
                tag,
                file.name,
                requestFile
            )

            return part
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The authority is the package name plus ".provider", which has to match a FileProvider
     * declared by the app; a path outside its configured roots makes getUriForFile throw
     * IllegalArgumentException.
     */
    fun getUriFromPath(context: Context, path: String): Uri {
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            File(path)
        )
    }

    /**
     * Copies the body's byte stream into destinationFile in 4096-byte chunks and returns true only
     * once every chunk is written and flushed.
     */
    fun writeToFile(body: ResponseBody, destinationFile: File): Boolean {
        var success: Boolean = false

        // The outer try also turns a failing close() into a false result
        try {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)
                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(destinationFile)

                while (true) {
                    // read gives -1 at end of stream, and each write passes only the count
                    // actually read, so a short last chunk adds no stale bytes.
                    val read = inputStream!!.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()
                success = true
            } catch (e: IOException) {
                success = false
            } finally {
                // Closing in finally releases both streams after success or failure; errors that
                // are not IOException still propagate.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            success = false
        }

        return success
    }

    /**
     * Returns null when the URL gives no extension or no MIME type is known for it.
     */
    fun getMimeType(url: String) : String? {
        val extension : String? = MimeTypeMap.getFileExtensionFromUrl(url)
        return extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }
}
