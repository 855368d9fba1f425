/*
 * Loads sub-instructor notifications page by page for the Android Paging library, using a page
 * number carried as a String key. Each load starts a coroutine on the IO dispatcher in the given
 * scope and asks NotificationsRepository for one page through makeApiCall. It then unwraps the
 * notification fragments and hands them to the paging callback, together with the key of the next
 * page. Responses without notifications go to MyApolloClient.handleResponseError, whose
 * tokenRefreshed hook repeats the same load. The first load also reports the server's total to
 * dataSourceInterface.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.util.Log

import androidx.paging.PageKeyedDataSource

import com.apollographql.apollo.api.Response
import com.garvalix.academy.SubInstructorNotificationsQuery
import com.garvalix.academy.fragment.Notification
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.NotificationsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * context is passed to every repository call and to both MyApolloClient error handlers.
 */
class SubInstructorNotificationsDataSource(
    private val scope: CoroutineScope,
    var context: Context,
    private val dataSourceInterface: DataSourceInterface
) : PageKeyedDataSource<String, Notification>() {
    private val TAG = SubInstructorNotificationsDataSource::class.java.simpleName

    /**
     * Always asks for page 1, because makeApiCall defaults pageNumber; the previous key is null
     * since nothing comes before the first page.
     */
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Notification>
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                val response: Response<SubInstructorNotificationsQuery.Data> =
                    makeApiCall(params.requestedLoadSize)
                // A null anywhere in data, meSubInstructors or notifications sends the response to
                // the error path instead of the paging callback, so the !! below cannot fail.
                if (response.data?.meSubInstructors?.notifications != null) {
                    val paginatorInfo =
                        response.data?.meSubInstructors?.notifications!!.paginatorInfo.fragments.paginator
                    val fetchedData = response.data!!.meSubInstructors!!.notifications!!.data
                        .map { data -> data.fragments.notification }

                    // The total comes from the paginator, not from the size of this page.
                    dataSourceInterface.totalCount(paginatorInfo.total)

                    // With currentPage 3 and hasMorePages true the next key is "4". With
                    // hasMorePages false it is null, which tells Paging there is nothing after
                    // this page.
                    val nextKey =
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    callback.onResult(fetchedData, null, nextKey)
                } else {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            // Reruns the whole initial load with the same params and callback once
                            // the token is refreshed.
                            override fun tokenRefreshed() {
                                loadInitial(params, callback)
                            }
                        })


                }
            } catch (e: Exception) {
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, e)
                // Reporting zero keeps the total count listener in step with the empty page.
                dataSourceInterface.totalCount(0)
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    /**
     * The key is the page number built by the previous load, so key "4" requests page 4 with the
     * requested load size.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, Notification>
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                val response: Response<SubInstructorNotificationsQuery.Data> =
                    makeApiCall(params.requestedLoadSize, params.key.toInt())
                var nextKey: String? = null
                if (response.data?.meSubInstructors?.notifications != null) {
                    val paginatorInfo =
                        response.data?.meSubInstructors?.notifications!!.paginatorInfo.fragments.paginator
                    val fetchedData = response.data?.meSubInstructors?.notifications!!.data
                        .map { data -> data.fragments.notification }

                    nextKey =
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    callback.onResult(fetchedData, nextKey)
                    // Replacing the key with a non-null string makes the check below skip the
                    // error handler once a page has been delivered; the string itself is not used.
                    nextKey = response.data?.meSubInstructors?.notifications.toString()

                }
                // nextKey is still null here only when the response carried no notifications.
                if (nextKey == null) {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            // Repeats this load with the same key and callback after a token
                            // refresh.
                            override fun tokenRefreshed() {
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
     * Uses the same request and key handling as loadAfter, with params.key parsed as the page
     * number.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, Notification>
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                val response: Response<SubInstructorNotificationsQuery.Data> =
                    makeApiCall(params.requestedLoadSize, params.key.toInt())
                var nextKey: String? = null
                if (response.data?.meSubInstructors?.notifications != null) {
                    val paginatorInfo =
                        response.data?.meSubInstructors?.notifications!!.paginatorInfo.fragments.paginator
                    val fetchedData = response.data?.meSubInstructors?.notifications!!.data
                        .map { data -> data.fragments.notification }

                    nextKey =
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    callback.onResult(fetchedData, nextKey)
                    nextKey = response.data?.meSubInstructors?.notifications.toString()

                }
                if (nextKey == null) {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                loadBefore(params, callback)
                            }
                        })
                }
            } catch (e: Exception) {
                // In this load a failure is only logged.
                Log.e(TAG, "Failed to fetch data!")
            }
        }
    }

    /**
     * pageNumber defaults to 1, which is how loadInitial gets the first page; size is the count
     * Paging asked for.
     */
    private suspend fun makeApiCall(
        size: Int, pageNumber: Int = 1
    ): Response<SubInstructorNotificationsQuery.Data> {
        return NotificationsRepository.
            subInstructorNotifications(context, size, pageNumber)
    }
}
