/*
 * Declares Retrofit calls to the Mercado Pago payments API, one creating a PIX payment and one
 * searching payments by external reference, each sending a caller-supplied Authorization header.
 */
package unnamed

import com.minenia.fasttvfree.recarga.PixRequest
import com.minenia.fasttvfree.recarga.PixResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MercadoPagoApiService {
    /**
     * Returns a Retrofit Call, so no request is sent until the caller executes or enqueues it.
     */
    @POST("v1/payments")
    fun gerarPix(
        @Header("Authorization") auth: String,
        @Body request: PixRequest
    ): Call<PixResponse>
    @GET("v1/payments/search")
    fun consultarPagamento(
        @Header("Authorization") auth: String,
        @Query("external_reference") reference: String
    ): Call<PaymentResponse>
}
