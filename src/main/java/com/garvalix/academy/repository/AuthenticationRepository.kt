/*
 * Wraps each authentication and profile GraphQL operation in a suspend function. Each suspend
 * function takes the shared client from MyApolloClient.getApolloClient, whose interceptor adds the
 * stored bearer token, then starts the mutation or query, turns the ApolloCall into a Deferred and
 * awaits it. Nullable Kotlin arguments are wrapped with Input.optional before they reach the
 * operation class. googleAuth is the only callback-based call: it posts to the server host through
 * a fresh OkHttpClient and reports to a SocialLoginInterface. Because MyApolloClient.serverBaseUrl
 * needs a built client, googleAuth works only after some earlier getApolloClient call.
 */
package com.garvalix.academy.repository

import android.content.Context
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.garvalix.academy.ChangePasswordMutation
import com.garvalix.academy.CreateInstructorMutation
import com.garvalix.academy.EditStudentCountryMutation
import com.garvalix.academy.EditStudentDateOfBirthMutation
import com.garvalix.academy.EditStudentGenderMutation
import com.garvalix.academy.EditStudentImageMutation
import com.garvalix.academy.EditStudentNameMutation
import com.garvalix.academy.GlobalLoginMutation
import com.garvalix.academy.GlobalLoginSocialiteMutation
import com.garvalix.academy.GlobalPasswordresetsMutation
import com.garvalix.academy.GlobalRegisterStudentMutation
import com.garvalix.academy.GlobalRegisterStudentSocialiteMutation
import com.garvalix.academy.GlobalRegisterSubInstructorMutation
import com.garvalix.academy.GlobalRegisterSubInstructorSocialiteMutation
import com.garvalix.academy.GlobalSendPinCodeForRegisterMutation
import com.garvalix.academy.GlobalSendPinCodeForResetPasswordMutation
import com.garvalix.academy.GlobalverifyPinCodeMutation
import com.garvalix.academy.LogoutMutation
import com.garvalix.academy.MeInstructorQuery
import com.garvalix.academy.MeStudentQuery
import com.garvalix.academy.MeSubInstructorQuery
import com.garvalix.academy.PersonEditForInstuctorMutation
import com.garvalix.academy.PersonEditForSubMutation
import com.garvalix.academy.PersonEditStep1Mutation
import com.garvalix.academy.PersonEditStep2Mutation
import com.garvalix.academy.RefreshTokenMutation
import com.garvalix.academy.UpdateFirebaseInstanceIdMutation
import com.garvalix.academy.UploadProfileVideoMutation
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.authentication.login.SocialLoginInterface
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.Date

/**
 * Sign-up, sign-in, session and profile calls. Each suspends until the Apollo response arrives;
 * GraphQL errors come back inside the Response, network failures as exceptions.
 */
object AuthenticationRepository {

    /**
     * Instructors are priced in US dollars, the first currency type.
     */
    private const val CURRENCY_ID = 1

    /**
     * Sends email and password. This method stores nothing, so saving any returned token is left
     * to the caller.
     */
    suspend fun login(context: Context, email: String, password: String): Response<GlobalLoginMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(GlobalLoginMutation(email, password))
            .toDeferred()
            .await()

    /**
     * Passes the provider token and provider name through unchanged. As with login, nothing from
     * the result is stored here.
     */
    suspend fun socialLogin(context: Context, accessToken: String, provider: String): Response<GlobalLoginSocialiteMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(GlobalLoginSocialiteMutation(accessToken, provider))
            .toDeferred()
            .await()

    /**
     * Trades the account's server auth code for an access token at the server's /google/token.
     * The callbacks run on OkHttp's thread.
     */
    fun googleAuth(account: GoogleSignInAccount, socialLoginInterface: SocialLoginInterface) {
        // serverBaseUrl throws IllegalStateException if no Apollo client was built yet.
        // google/token resolves against the host root, so a server URL whose path is /graphql
        // yields /google/token on the same host. A null serverAuthCode is sent as an empty code.
        val request = Request.Builder()
            .url(MyApolloClient.serverBaseUrl().resolve("google/token")!!)
            .post(FormBody.Builder().add("code", account.serverAuthCode ?: "").build())
            .build()
        // A new OkHttpClient has no bearer interceptor, so this request carries no Authorization
        // header. enqueue runs it asynchronously and returns at once.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                socialLoginInterface.onFailure(call, e)
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                // The response is handed over with its body still open; reading and closing it is
                // left to socialLoginInterface.
                socialLoginInterface.onResponse(call, response)
            }
        })
    }

    /**
     * gender, dateOfBirth and password arrive already wrapped as Input, so the caller decides how
     * each is sent. Only country is wrapped here, from a plain Int?.
     */
    suspend fun registerStudent(
        context: Context,
        firstName: String,
        lastName: String,
        gender: Input<Boolean>,
        dateOfBirth: Input<Date>,
        password: Input<Any>,
        country: Int?,
        email: String,
        pinCode: String
    ): Response<GlobalRegisterStudentMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            GlobalRegisterStudentMutation(firstName, lastName, gender, dateOfBirth, password, Input.optional(country), email, pinCode)
        ).toDeferred().await()

    /**
     * Same as registerStudent, except that password is a required String rather than an Input and
     * the sub-instructor mutation is sent.
     */
    suspend fun registerSubInstructor(
        context: Context,
        firstName: String,
        lastName: String,
        gender: Input<Boolean>,
        dateOfBirth: Input<Date>,
        password: String,
        country: Int?,
        email: String,
        pinCode: String
    ): Response<GlobalRegisterSubInstructorMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            GlobalRegisterSubInstructorMutation(firstName, lastName, gender, dateOfBirth, password, Input.optional(country), email, pinCode)
        ).toDeferred().await()

    /**
     * There is no password or pin code here: the provider token and provider name take their
     * place. An optional profile image goes as a FileUpload.
     */
    suspend fun socialRegisterStudent(
        context: Context,
        firstName: String,
        lastName: String,
        gender: Input<Boolean>,
        dateOfBirth: Input<Date>,
        countryId: Int?,
        image: FileUpload?,
        token: String,
        provider: String
    ): Response<GlobalRegisterStudentSocialiteMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            GlobalRegisterStudentSocialiteMutation(firstName, lastName, gender, dateOfBirth, Input.optional(countryId), Input.optional(image), token, provider)
        ).toDeferred().await()

    /**
     * Sub-instructor counterpart of socialRegisterStudent, with the same arguments in the same
     * order.
     */
    suspend fun socialRegisterSubInstructor(
        context: Context,
        firstName: String,
        lastName: String,
        gender: Input<Boolean>,
        dateOfBirth: Input<Date>,
        countryId: Int?,
        image: FileUpload?,
        token: String,
        provider: String
    ): Response<GlobalRegisterSubInstructorSocialiteMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            GlobalRegisterSubInstructorSocialiteMutation(firstName, lastName, gender, dateOfBirth, Input.optional(countryId), Input.optional(image), token, provider)
        ).toDeferred().await()

    /**
     * Requests a pin code for registering this email. The pin later goes to registerStudent or
     * registerSubInstructor as pinCode, with the same email.
     */
    suspend fun sendPinCodeForRegister(context: Context, email: String): Response<GlobalSendPinCodeForRegisterMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(GlobalSendPinCodeForRegisterMutation(email))
            .toDeferred()
            .await()

    /**
     * The pin asked for here is the code verifyPinCode checks and the pinCode that resetPassword
     * takes, always with the same email.
     */
    suspend fun sendPinCodeForResetPassword(context: Context, email: String): Response<GlobalSendPinCodeForResetPasswordMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(GlobalSendPinCodeForResetPasswordMutation(email))
            .toDeferred()
            .await()

    suspend fun verifyPinCode(context: Context, email: String, code: String): Response<GlobalverifyPinCodeMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(GlobalverifyPinCodeMutation(email, code))
            .toDeferred()
            .await()

    /**
     * The argument order is password, email, pinCode. Swapping the two Strings still compiles but
     * sends the wrong values.
     */
    suspend fun resetPassword(context: Context, password: String, email: String, pinCode: String): Response<GlobalPasswordresetsMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(GlobalPasswordresetsMutation(password, email, pinCode))
            .toDeferred()
            .await()

    /**
     * oldPassword may be null and is wrapped with Input.optional; newPassword is always sent.
     */
    suspend fun changePassword(context: Context, oldPassword: String?, newPassword: String): Response<ChangePasswordMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(ChangePasswordMutation(Input.optional(oldPassword), newPassword))
            .toDeferred()
            .await()

    /**
     * The request still passes through the client interceptor, so the current and possibly expired
     * access token is attached too.
     */
    suspend fun refreshToken(context: Context, refreshToken: String): Response<RefreshTokenMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(RefreshTokenMutation(Input.optional(refreshToken)))
            .toDeferred()
            .await()

    /**
     * Logout only informs the server. The token kept in LoginSession is not cleared here, so the
     * interceptor keeps sending it until the caller clears it.
     */
    suspend fun logout(context: Context): Response<LogoutMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(LogoutMutation())
            .toDeferred()
            .await()

    /**
     * The three me queries take no variables, so the bearer token added by the interceptor is all
     * that identifies the user.
     */
    suspend fun meStudent(context: Context): Response<MeStudentQuery.Data> =
        MyApolloClient.getApolloClient(context).query(MeStudentQuery())
            .toDeferred()
            .await()

    suspend fun meSubInstructor(context: Context): Response<MeSubInstructorQuery.Data> =
        MyApolloClient.getApolloClient(context).query(MeSubInstructorQuery())
            .toDeferred()
            .await()

    suspend fun meInstructor(context: Context): Response<MeInstructorQuery.Data> =
        MyApolloClient.getApolloClient(context).query(MeInstructorQuery())
            .toDeferred()
            .await()

    /**
     * Every field goes through Input.optional, including the non-null first and last names.
     */
    suspend fun completeInstructorProfileStep1(
        context: Context,
        firstName: String,
        lastName: String,
        dateOfBirth: Date?,
        gender: Boolean?,
        countryId: Int?
    ): Response<PersonEditStep1Mutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            PersonEditStep1Mutation(
                Input.optional(firstName), Input.optional(lastName), Input.optional(dateOfBirth),
                Input.optional(gender), Input.optional(countryId)
            )
        ).toDeferred().await()

    /**
     * Second profile step: description and years of experience, both wrapped as optional although
     * the parameters are non-null.
     */
    suspend fun completeInstructorProfileStep2(
        context: Context,
        description: String,
        yearsOfExperience: Int
    ): Response<PersonEditStep2Mutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            PersonEditStep2Mutation(Input.optional(description), Input.optional(yearsOfExperience))
        ).toDeferred().await()

    /**
     * photo and video are required uploads, while certificates may be null. The three rates are
     * optional and selectedRate is required. CURRENCY_ID is always appended, so the caller cannot
     * choose a currency.
     */
    suspend fun createInstructor(
        context: Context,
        photo: FileUpload,
        certificates: List<FileUpload>?,
        video: FileUpload,
        languagesIds: List<Int>,
        genderTypeId: Int,
        ageTypeId: Int,
        courseTypeId: Int,
        rate15Min: Int?,
        rate30Min: Int?,
        rate60Min: Int?,
        selectedRate: Int
    ): Response<CreateInstructorMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            CreateInstructorMutation(
                photo, Input.optional(certificates), video, languagesIds, genderTypeId, ageTypeId, courseTypeId,
                Input.optional(rate15Min), Input.optional(rate30Min), Input.optional(rate60Min), selectedRate, CURRENCY_ID
            )
        ).toDeferred().await()

    /**
     * A null photo or video keeps the one on the server.
     */
    suspend fun editInstructorProfile(
        context: Context,
        firstName: String,
        lastName: String,
        dateOfBirth: Date?,
        gender: Boolean?,
        countryId: Int?,
        description: String,
        yearsOfExperience: Int,
        photo: FileUpload?,
        certificates: List<FileUpload>?,
        video: FileUpload?,
        languagesIds: List<Int>,
        genderTypeId: Int,
        ageTypeId: Int,
        courseTypeId: Int,
        rate15Min: Int?,
        rate30Min: Int?,
        rate60Min: Int?,
        selectedRate: Int?,
        deletedCertificatesIds: List<Int>?,
        isProfilePublic: Boolean?
    ): Response<PersonEditForInstuctorMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            PersonEditForInstuctorMutation(
                Input.optional(firstName), Input.optional(lastName), Input.optional(dateOfBirth),
                Input.optional(gender), Input.optional(countryId), Input.optional(description),
                Input.optional(yearsOfExperience), Input.optional(photo), Input.optional(certificates),
                Input.optional(video), languagesIds, genderTypeId, ageTypeId, courseTypeId,
                Input.optional(rate15Min), Input.optional(rate30Min), Input.optional(rate60Min),
                Input.optional(selectedRate), CURRENCY_ID, Input.optional(deletedCertificatesIds),
                Input.optional(isProfilePublic)
            )
        ).toDeferred().await()

    /**
     * Same profile fields as the instructor edit, without media, languages, types or rates. The
     * mutation takes countryId after yearsOfExperience, unlike the parameter order here, so the
     * constructor call has to keep that order.
     */
    suspend fun editSubInstructorProfile(
        context: Context,
        firstName: String,
        lastName: String,
        dateOfBirth: Date?,
        gender: Boolean?,
        countryId: Int?,
        description: String,
        yearsOfExperience: Int,
        isProfilePublic: Boolean?
    ): Response<PersonEditForSubMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            PersonEditForSubMutation(
                Input.optional(firstName), Input.optional(lastName), Input.optional(dateOfBirth),
                Input.optional(gender), Input.optional(description), Input.optional(yearsOfExperience),
                Input.optional(countryId), Input.optional(isProfilePublic)
            )
        ).toDeferred().await()

    /**
     * Student edits go one field per mutation, so a form that changes name and country makes two
     * calls, each awaited separately.
     */
    suspend fun editStudentName(context: Context, firstName: String, lastName: String): Response<EditStudentNameMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            EditStudentNameMutation(Input.optional(firstName), Input.optional(lastName))
        ).toDeferred().await()

    /**
     * dateOfBirth may be null and is passed through Input.optional like the other nullable edits.
     */
    suspend fun editStudentDateOfBirth(context: Context, dateOfBirth: Date?): Response<EditStudentDateOfBirthMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(EditStudentDateOfBirthMutation(Input.optional(dateOfBirth)))
            .toDeferred()
            .await()

    /**
     * Here gender is a Boolean?, unlike the instructor calls, which send a genderTypeId Int.
     */
    suspend fun editStudentGender(context: Context, gender: Boolean?): Response<EditStudentGenderMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(EditStudentGenderMutation(Input.optional(gender)))
            .toDeferred()
            .await()

    /**
     * countryId may be null and is wrapped with Input.optional before it is sent.
     */
    suspend fun editStudentCountry(context: Context, countryId: Int?): Response<EditStudentCountryMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(EditStudentCountryMutation(Input.optional(countryId)))
            .toDeferred()
            .await()

    /**
     * When photo is non-null, its content goes as an upload part of the request.
     */
    suspend fun editStudentImage(context: Context, photo: FileUpload?): Response<EditStudentImageMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(EditStudentImageMutation(Input.optional(photo)))
            .toDeferred()
            .await()

    /**
     * Sends the push instance id stored in LoginSession.
     */
    suspend fun updateFirebaseInstanceId(context: Context): Response<UpdateFirebaseInstanceIdMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(
            UpdateFirebaseInstanceIdMutation(LoginSession.getFirebaseInstanceId(context))
        ).toDeferred().await()

    /**
     * Uploads only the video, apart from the full instructor edit. upload is required here but is
     * still wrapped with Input.optional.
     */
    suspend fun uploadProfileVideo(context: Context, upload: FileUpload): Response<UploadProfileVideoMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(UploadProfileVideoMutation(Input.optional(upload)))
            .toDeferred()
            .await()
}
