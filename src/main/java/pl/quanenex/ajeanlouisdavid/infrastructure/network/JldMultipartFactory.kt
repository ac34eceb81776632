/*
 * Builds multipart form-data parts for uploads from a Uri or a File, naming each part after the
 * file. The media type comes from the ContentResolver for content URIs, and from the file
 * extension for anything else. When neither yields a type, the media type is null.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object JldMultipartFactory {

    fun createMultipartBody(context: Context, imageUri: Uri, formDataName: String): MultipartBody.Part {
        // The request body reads the file at the Uri's path component, while the media type is
        // looked up from the whole Uri.
        val file = File(imageUri.path)
        val body = file.asRequestBody(getMediaTypeByUri(context, imageUri))
        return MultipartBody.Part.createFormData(formDataName, file.getName(), body)
    }

    fun createMultipartBody(context: Context, imageFile: File, formDataName: String): MultipartBody.Part {
        // The FileProvider content URI, with authority packageName plus ".provider", is used only
        // to find the media type; the upload still reads imageFile directly.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", imageFile)
        val body = imageFile.asRequestBody(getMediaTypeByUri(context, uri))
        return MultipartBody.Part.createFormData(formDataName, imageFile.getName(), body)
    }

    private fun getMediaTypeByUri(context: Context, uri: Uri): MediaType? {

        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val type = context.contentResolver.getType(uri)
            type?.let { return type.toMediaTypeOrNull() }
        } else {
            // For example, "photo.JPG" gives extension "JPG", which is lowercased to "jpg" and
            // mapped to "image/jpeg".
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
            type?.let { return type.toMediaTypeOrNull() }
        }

        // A null media type is reached when the resolver or the extension map has no entry.
        return null
    }

}
