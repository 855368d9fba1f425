/*
 * Feeds a paged list of instructor search results to the Paging library, running each load on the
 * IO dispatcher of the given coroutine scope. Every load reads the same filters from the bundle
 * and turns the gender and course type lists into a single value or null. It then passes them with
 * the query text to makeApiCall, which forwards all filters to InstructorRepo. The server's
 * paginator info sets the next key: the current page plus one, as a string, or null when no pages
 * remain. A response without data goes to MyApolloClient's error handler, whose token-refresh hook
 * reruns the same load with the same params and callback.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo.api.Response
import com.garvalix.academy.InstructorSearchQuery
import com.garvalix.academy.R
import com.garvalix.academy.fragment.MiniInstructor
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Class used to implement DataSource
class SearchDataSource(private val scope: CoroutineScope, var context: Context, var mQuery: String,
                       var bundle: Bundle, private val dataSourceInterface: DataSourceInterface):
    PageKeyedDataSource<String, MiniInstructor>() {

    /**
     * Tag written with every Log.e call in the three loads.
     */
    private val TAG = SearchDataSource::class.java.simpleName

    /**
     * First load: no page argument is passed, so makeApiCall uses its default page 0. The total
     * count is sent to dataSourceInterface before the first page is handed over, and the previous
     * key is null because nothing comes before it.
     */
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, MiniInstructor>
    ) {

            scope.launch(Dispatchers.IO) {
                try {

                    // Gender
                    var gender: Boolean? = null
                    // A one-entry list equal to the R.string.male text gives true, any other
                    // single entry gives false, and an absent, empty or two-entry list leaves
                    // gender null, so no single gender is passed.
                    val genderArray = bundle.getStringArrayList("gender")
                    if (genderArray != null){
                        if (genderArray.size == 1){
                            gender = genderArray[0] == context.getString(R.string.male)
                        }
                    }

                    // Course Type
                    var courseType: Int? = null
                    // Same rule as gender: exactly one chosen id is passed through, and any other
                    // count leaves courseType null.
                    val courseTypeArray = bundle.getIntegerArrayList("courseType")
                    if (courseTypeArray != null){
                        if (courseTypeArray.size == 1){
                            courseType = courseTypeArray[0]
                        }
                    }

                    // The Paging library's requested load size is used as the page size of the
                    // request.
                    val response = makeApiCall( gender, courseType, params.requestedLoadSize)
                    val instructorSearch = response.data?.instructorSearch
                    if( instructorSearch != null ){
                        val pagination = instructorSearch.paginatorInfo.fragments.paginator
                        val listings = ArrayList<MiniInstructor>(instructorSearch.data.size)
                        for (item in instructorSearch.data) {
                            listings.add(item.fragments.miniInstructor)
                        }

                        // Only loadInitial reports the total, so the count reflects the server's
                        // figure for the whole search, not for this page.
                        dataSourceInterface.totalCount( pagination.total )

                        // Example: if currentPage is 1 and hasMorePages is true, the next key is
                        // "2". On the last page the key is null, so loadAfter is not asked for
                        // more.
                        callback.onResult(listings, null, if (pagination.hasMorePages) (pagination.currentPage + 1).toString() else null)
                    }else{
                        // Handle error
                        MyApolloClient.handleResponseError(context, response, object: ResponseErrorInterface {
                            // Reruns the whole loadInitial with the original params and callback,
                            // so the bundle is read again and a new coroutine is launched.
                            override fun tokenRefreshed() {
                                loadInitial(params, callback)
                            }
                        })
                    }

                } catch (e: Exception) {
                    // The failure is shown, and an empty first page ends the load.
                    Log.e(TAG, "Failed to fetch data!")
                    MyApolloClient.handleOnError(context, e)
                    // Zero keeps the shown total in step with the empty list passed to the
                    // callback next.
                    dataSourceInterface.totalCount(0)
                    callback.onResult(emptyList(), null, null)
                }
            }
    }

    /**
     * Loads the page that follows: params.key holds the string key built by the previous page. No
     * total is reported here, because loadInitial sets it once.
     */
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, MiniInstructor>) {
        scope.launch(Dispatchers.IO) {
            try {

                // Gender
                var gender: Boolean? = null
                val genderArray = bundle.getStringArrayList("gender")
                if (genderArray != null){
                    if (genderArray.size == 1){
                        gender = genderArray[0] == context.getString(R.string.male)
                    }
                }

                // Course Type
                var courseType: Int? = null
                val courseTypeArray = bundle.getIntegerArrayList("courseType")
                if (courseTypeArray != null){
                    if (courseTypeArray.size == 1){
                        courseType = courseTypeArray[0]
                    }
                }

                // The string key is parsed back to a page number; for example "2" requests page 2.
                val response = makeApiCall( gender, courseType, params.requestedLoadSize, Integer.parseInt(params.key))
                val instructorSearch = response.data?.instructorSearch
                if( instructorSearch != null ){
                    val pagination = instructorSearch.paginatorInfo.fragments.paginator
                    val listings = ArrayList<MiniInstructor>(instructorSearch.data.size)
                    for (item in instructorSearch.data) {
                        listings.add(item.fragments.miniInstructor)
                    }

                    // The next key follows the same currentPage + 1 rule as the first load.
                    callback.onResult(listings, if (pagination.hasMorePages) (pagination.currentPage + 1).toString() else null)
                }else{
                    // Handle error
                    MyApolloClient.handleResponseError(context, response, object: ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            // After a token refresh, the same key and callback are used again, so
                            // the same page is requested.
                            loadAfter(params, callback)
                        }
                    })
                }

            } catch (e: Exception) {
                // The failure is shown, and an empty page ends paging.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, e)
                callback.onResult(emptyList(), null)
            }
        }

    }

    /**
     * Sends the same request as loadAfter, using params.key as the page, and gives onResult a key
     * built from currentPage + 1 in the same way.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, MiniInstructor>) {
        scope.launch(Dispatchers.IO) {
            try {

                // Gender
                var gender: Boolean? = null
                val genderArray = bundle.getStringArrayList("gender")
                if (genderArray != null){
                    if (genderArray.size == 1){
                        gender = genderArray[0] == context.getString(R.string.male)
                    }
                }

                // Course Type
                var courseType: Int? = null
                val courseTypeArray = bundle.getIntegerArrayList("courseType")
                if (courseTypeArray != null){
                    if (courseTypeArray.size == 1){
                        courseType = courseTypeArray[0]
                    }
                }

                val response = makeApiCall( gender, courseType, params.requestedLoadSize, Integer.parseInt(params.key))
                val instructorSearch = response.data?.instructorSearch
                if( instructorSearch != null ){
                    val pagination = instructorSearch.paginatorInfo.fragments.paginator
                    val listings = ArrayList<MiniInstructor>(instructorSearch.data.size)
                    for (item in instructorSearch.data) {
                        listings.add(item.fragments.miniInstructor)
                    }

                    callback.onResult(listings, if (pagination.hasMorePages) (pagination.currentPage + 1).toString() else null)
                }else{
                    // Handle error
                    MyApolloClient.handleResponseError(context, response, object: ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            loadBefore(params,callback)
                        }
                    })
                }

            } catch (e: Exception) {
                // In this branch the exception is only logged. Neither
                // MyApolloClient.handleOnError nor the callback is called.
                Log.e(TAG, "Failed to fetch data!")
            }
        }
    }

    // Function to fetch current api call
    private suspend fun makeApiCall( gender: Boolean?, courseTypeId: Int?, size: Int, page: Int = 0):
            Response<InstructorSearchQuery.Data> {
        // Apart from gender and course type, each filter is read straight from the bundle on every
        // call, so the bundle's current contents decide each page's request. The date values are
        // cast to Date?, so a missing key gives null, while a value of another type throws, and
        // the calling load's catch block receives that exception.
        return InstructorRepo.instructorsSearch(context, mQuery, gender, bundle.getString("country")
            , bundle.getIntegerArrayList("language"), courseTypeId, bundle.getString("fromPrice")
            , bundle.getString("toPrice"), bundle.getSerializable("fromDate") as Date?, bundle.getSerializable("toDate") as Date?
            , bundle.getString("duration"), bundle.getString("rating"), size, page)
    }
}
