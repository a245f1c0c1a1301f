package unnamed

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A multipart form part named name holding bytes as the file fileName of type mimeType. */
fun createFormDataPart(name: String, bytes: ByteArray, mimeType: String, fileName: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, fileName, bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
