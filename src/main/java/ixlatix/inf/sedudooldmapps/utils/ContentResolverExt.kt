package ixlatix.inf.sedudooldmapps.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/**
 * The display name of the content at the uri, or "" when the provider gives none.
 */
fun ContentResolver.getFileName(uri: Uri): String {
    var name = ""
    query(uri, null, null, null, null)?.use { cursor ->
        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (index >= 0 && cursor.moveToFirst()) {
            name = cursor.getString(index) ?: ""
        }
    }
    return name
}
