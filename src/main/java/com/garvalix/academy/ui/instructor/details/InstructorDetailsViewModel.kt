/*
 * Shows one instructor's public profile and lets the user reserve a session or play the profile
 * video. init copies the launch extras into the observables so the screen shows something at once,
 * then getDetails loads the full record and overwrites those fields with the server values. The
 * data-bound observables, the certificate list and instructorId are shared state that init,
 * getDetails and reserveSession read and write in that order. The click handlers depend on state
 * that getDetails fills: playVideo does nothing until the record has arrived.
 */
package com.garvalix.academy.ui.instructor.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.InstructorFindQuery
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Certificate
import com.garvalix.academy.fragment.InstructorPublic
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.ui.instructor.profile.viewProfile.CertificateAdapter
import com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstructorDetailsViewModel : ViewModel() {

    val instructorObservable = ObservableField<InstructorPublic>()

    val titleObservable = ObservableField("")
    val profileImageObservable = ObservableField("")
    val courseTypeObservable = ObservableField("")
    val ratingObservable = ObservableField<String>()
    val rateObservable = ObservableField("")
    val ratePerObservable = ObservableField("")
    /**
     * Stays 0 until init runs with extras, or when the "id" extra is missing; reserveSession
     * forwards this value.
     */
    private var instructorId = 0

    // Certificates
    val certificatesList = ArrayList<Certificate>()
    /**
     * The adapter is built on this same list instance, so getDetails must change the list in place
     * and then notify; assigning a new list would leave the adapter showing the old one.
     */
    val certificateAdapter = CertificateAdapter(certificatesList)
    val certificatesListEmpty = ObservableBoolean(true)

    val showReserveObservable = ObservableBoolean(true)


    val backClick = SingleLiveEvent<Boolean>()


    /**
     * With null extras nothing is set and no request is made.
     */
    fun init(context: Context,extras: Bundle?) {
        extras?.let {
            titleObservable.set(it.getString("title"))
            profileImageObservable.set(it.getString("image"))
            courseTypeObservable.set(it.getString("courseType"))
            // A missing rating still shows "+".
            ratingObservable.set("+" + (it.getString("rating") ?: ""))
            instructorId = it.getInt("id")
            // The reserve button is hidden only when "from_plan" is true; if the extra is absent,
            // getBoolean returns false and the button shows.
            showReserveObservable.set(it.getBoolean("from_plan").not())
            getDetails(context,instructorId)

        }
    }

    fun back(view: View) {
        backClick.postValue(true)
    }






    private fun getDetails(context: Context, id: Int){

        // The dialog is created on the caller's thread before the coroutine starts, and it is
        // dismissed on Main on both the success path and the exception path.
        val dialog= Utilities.showLoading(context)

        viewModelScope.launch(Dispatchers.IO) {

            try {
                val response = InstructorRepo.instructorDetails(context,id)

                withContext(Dispatchers.Main){
                    Utilities.dismissLoading(dialog)
                }


                // If the data is null or has no instructorPublic fragment, the let block is
                // skipped and the elvis branch passes the response to the error handler.
                val data = response.data as InstructorFindQuery.Data?

                data?.instructorFind?.fragments?.instructorPublic?.let { set ->

                    instructorObservable.set(set)
                    titleObservable.set("${set.first_name} ${set.last_name}")
                    profileImageObservable.set(set.profile_image)
                    courseTypeObservable.set("${set.courses_type.fragments.courseType.name}")

                    // Types 1, 2 and 3 map to the 15, 30 and 60 minute rates. For any other id,
                    // both rate fields keep the empty strings they started with.
                    when(set.public_rate_minutes_type_id){
                        1 ->{
                            rateObservable.set("${set.rate_15_min}")
                            ratePerObservable.set(context.getString(R.string.rate_per_15_min))
                        }
                        2 ->{
                            rateObservable.set("${set.rate_30_min}")
                            ratePerObservable.set(context.getString(R.string.rate_per_30_min))
                        }
                        3 ->{
                            rateObservable.set("${set.rate_60_min}")
                            ratePerObservable.set(context.getString(R.string.rate_per_60_min))
                        }
                    }


                    // Certificates: the list is filled and the adapter notified on the main thread.
                    withContext(Dispatchers.Main){
                        // Clearing first stops a retried request from adding the certificates a
                        // second time.
                        certificatesList.clear()
                        set.certificates?.forEach {
                            certificatesList.add(it.fragments.certificate)
                        }
                        certificateAdapter.notifyDataSetChanged()
                    }

                    // This runs after the Main block returns, so it reflects the list once it has
                    // been filled.
                    certificatesListEmpty.set(certificatesList.isEmpty())


                }?:MyApolloClient.handleResponseError(context,response,object :ResponseErrorInterface{
                    override fun tokenRefreshed() {
                        // Reruns the whole load, including a new loading dialog, with the same id.
                        getDetails(context, id)

                    }
                })

            }
            catch (e:Exception){
                withContext(Dispatchers.Main){
                    Utilities.dismissLoading(dialog)
                    MyApolloClient.handleOnError(context,e)

                }
            }




        }



    }


    fun reserveSession(view: View) {

        // Null observables are sent as empty strings, so the next screen always receives these
        // keys.
        val b = Bundle()
        b.putInt("instructorId",instructorId)
        b.putString("image",profileImageObservable.get()?:"")
        b.putString("name",titleObservable.get()?:"")
        b.putString("courseType",courseTypeObservable.get()?:"")

        IntentClass.goToActivity(view.context,ReserveSessionActivity::class.java,b)


    }

    fun playVideo(view: View) {

        // The video path is resolved against the app_url string. A relative path is appended to
        // that base, while an absolute URL replaces the base entirely.
        instructorObservable.get()?.let { ip->

            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(
                Uri.parse(URL(URL(view.context.getString(R.string.app_url)), "${ip.profile_video_url}").toString()),
                "video/mp4"
            )
            view.context.startActivity(intent)
        }

    }






}
