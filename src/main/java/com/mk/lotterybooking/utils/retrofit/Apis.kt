/*
 * Declares the Retrofit calls the app makes to its server, all as suspend functions to be called
 * from coroutines. Almost every call posts form-urlencoded fields to a fixed path under /admin and
 * gets a parsed response model back, with the user id sent as the field mid. Two calls post
 * multipart bodies for uploads, and two take their URL from the caller at call time instead of a
 * fixed path.
 */
package com.mk.lotterybooking.utils.retrofit

import com.mk.lotterybooking.model.BankDetailsResponseModel
import com.mk.lotterybooking.response.CouponListDetailsModel
import com.mk.lotterybooking.response.LoginAuthResponseModel
import com.mk.lotterybooking.response.NotificationResponseModel
import com.mk.lotterybooking.response.PurchasedTicketListModel
import com.mk.lotterybooking.response.TicketListDetailsModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface Apis {

    /**
     * A path that starts with a slash is resolved against the host of the base URL, replacing any
     * path the base URL has.
     */
    @POST("/admin/registerOrLogin")
    @FormUrlEncoded
    suspend fun registration(
        @Field("phone") phone: String,
        @Field("fcm_token") fcm_token: String
    ): LoginAuthResponseModel

    @POST("/admin/verify-otp")
    @FormUrlEncoded
    suspend fun verifyOtp(
        @Field("phone") phone: String,
        @Field("otp") otp: String
    ): LoginAuthResponseModel

    @POST("/admin/edit-profile")
    @FormUrlEncoded
    suspend fun editProfile(
        @Field("mid") user_id: String,
        @Field("user_name") user_name: String,
        @Field("email") email: String,
        @Field("referral_mid") referral_mid: String
    ): LoginAuthResponseModel

    @POST("/admin/get-profile")
    @FormUrlEncoded
    suspend fun getProfile(
        @Field("mid") user_id: String
    ): LoginAuthResponseModel

    @POST("/admin/get-pdf-list")
    @FormUrlEncoded
    suspend fun getPDFList(
        @Field("date") date: String,
        @Field("slot_id") slotId: String
    ): LoginAuthResponseModel

    @POST("/admin/get-ticket-result")
    @FormUrlEncoded
    suspend fun getResult(
        @Field("date") date: String,
        @Field("slot_id") slot_id: String
    ): LoginAuthResponseModel

    @POST("/admin/get-coupon-list")
    suspend fun getCouponList(): CouponListDetailsModel

    @POST("/admin/get-balance")
    @FormUrlEncoded
    suspend fun getBalance(
        @Field("mid") user_id: String
    ): LoginAuthResponseModel


    @POST("/admin/check-coupon")
    @FormUrlEncoded
    suspend fun checkCoupon(
        @Field("mid") mid: String,
        @Field("code") coupon: String
    ): LoginAuthResponseModel


    @POST("/admin/payment-initialize")
    @FormUrlEncoded
    suspend fun initiatePayment(
        @Field("mid") mid: String,
        @Field("amount") amount: String
    ): LoginAuthResponseModel


    /**
     * Sends only the order id; no user or amount goes with it.
     */
    @POST("/admin/payment-complete")
    @FormUrlEncoded
    suspend fun validatePayment(
        @Field("order_id") orderId: String
    ): LoginAuthResponseModel

    /**
     * The whole ticket id list goes in the single tid_list field, so the caller must encode it
     * into one string.
     */
    @POST("/admin/buy-ticket")
    @FormUrlEncoded
    suspend fun buyTicket(
        @Field("mid") mid: String,
        @Field("tid_list") tid_list: String,
        @Field("gateway_type") gateway_type: String,
        @Field("coupon_code") coupon_code: String
    ): LoginAuthResponseModel


    @POST("/admin/get-ticket-list")
    @FormUrlEncoded
    suspend fun getTicketList(
        @Field("date") date: String,
        @Field("time_id") time_id: String,
        @Field("ticket_type") ticket_type: String
    ): LoginAuthResponseModel


    @POST("/admin/get-ticket-details")
    @FormUrlEncoded
    suspend fun getTicketDetails(
        @Field("tid") tid: String
    ): TicketListDetailsModel

    @POST("/admin/claim-ticket")
    @FormUrlEncoded
    suspend fun claimTicket(
        @Field("tid") tid: String
    ): TicketListDetailsModel



    @POST("/admin/purchase-history")
    @FormUrlEncoded
    suspend fun getPurchasedTicketList(
        @Field("date") date: String,
        @Field("mid") mid: String
    ): PurchasedTicketListModel

    @POST("/admin/get-notification-list")
    @FormUrlEncoded
    suspend fun getNotificationList(
        @Field("mid") mid: String
    ): NotificationResponseModel


    @POST("/admin/notification-viewed")
    @FormUrlEncoded
    suspend fun getNotificationView(
        @Field("mid") mid: String
    ): NotificationResponseModel


    @POST
    suspend fun getCMSContent(@Url end_point: String?): LoginAuthResponseModel

    @FormUrlEncoded
    @POST("/admin/add-support-ticket")
    suspend fun raiseTicket(
        @Field("mid") mid: String,
        @Field("subject") subject: String,
        @Field("description") description: String,
        @Field("txn_id") txn_id: String
    ): LoginAuthResponseModel

    /**
     * Each RequestBody part is named by its annotation, while payslip is a MultipartBody.Part that
     * carries its own name and file name; a null payslip is left out of the request.
     */
    @Multipart
    @POST("/admin/fund-request")
    suspend fun addFundDetails(
        @Part("mid") mid: RequestBody,
        @Part("txn_id") txn_id: RequestBody,
        @Part("amount") amount: RequestBody,
        @Part payslip: MultipartBody.Part?
    ): LoginAuthResponseModel

    @POST("/admin/transaction-history")
    @FormUrlEncoded
    suspend fun transactionHistory(
        @Field("mid") mid: String
    ): LoginAuthResponseModel

    /**
     * A null amount is omitted from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/admin/fund-withdrawal")
    suspend fun withdrawFundDetails(
        @Field("mid") mid: String,
        @Field("amount") amount: String?
    ): LoginAuthResponseModel

    /**
     * Shares its path with the form version below; this multipart variant lets an image go with
     * the details, and any null part is simply omitted.
     */
    @Multipart
    @POST("/admin/account-update")
    suspend fun updateAccountDetails(
        @Part("mid") mid: RequestBody?,
        @Part("account_no") account_no: RequestBody?,
        @Part("ifsc") ifsc: RequestBody?,
        @Part("bank") bank: RequestBody?,
        @Part("branch") branch: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part("number") number: RequestBody?,
        @Part("user_name") user_name: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part image: MultipartBody.Part?
    ): LoginAuthResponseModel

    /**
     * Same endpoint without an image, sent as a form, so all nine fields are required non-null
     * strings.
     */
    @POST("/admin/account-update")
    @FormUrlEncoded
    suspend fun updateAccountDetailsWithoutProfilepic(
        @Field("mid") mid: String,
        @Field("account_no") account_no: String,
        @Field("ifsc") ifsc: String,
        @Field("bank") bank: String,
        @Field("branch") branch: String,
        @Field("type") type: String,
        @Field("number") number: String,
        @Field("user_name") user_name: String,
        @Field("email") email: String
    ): LoginAuthResponseModel

    /**
     * A GET to whatever full or relative URL the caller passes, parsed as BankDetailsResponseModel
     * rather than the shared login model.
     */
    @GET
    suspend fun validateIFSCCode(@Url end_point: String?): BankDetailsResponseModel

}
