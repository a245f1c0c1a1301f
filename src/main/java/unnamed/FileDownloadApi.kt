/*
 * Retrofit interface that downloads a file from a caller-given URL as a streamed response body.
 */
package unnamed


import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import retrofit2.Response

interface FileDownloadApi {
    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>
}
