/*
 * Loads the signed-in student's notifications page by page for the Android paging library, keyed
 * by the page number held as a string. Each load method runs a repository query on the IO
 * dispatcher of the given scope. It maps the response items to Notification fragments and passes
 * them to the paging callback, along with the next page as the key. When the response has no
 * notifications data, the error goes to MyApolloClient, and a token refresh reruns the same load.
 * The first load also reports the total count to the listener and marks notifications as read
 * before its page is delivered.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo.api.Response
import com.garvalix.academy.StudentNotificationsQuery
import com.garvalix.academy.fragment.Notification
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.NotificationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every coroutine this source starts is launched in scope, so cancelling that scope cancels the
 * loads still running; dataSourceInterface receives the total count.
 */
class StudentNotificationsDataSource(
    private val scope: CoroutineScope, var context: Context,
    private val dataSourceInterface: DataSourceInterface
) :
    PageKeyedDataSource<String, Notification>() {

    private val TAG = StudentNotificationsDataSource::class.java.simpleName


    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Notification>
    ) {
        // Returns at once; the page reaches callback later, from the IO dispatcher's thread.
        scope.launch(Dispatchers.IO) {
            try {
                val response = makeApiCall(params.requestedLoadSize)
                // A null at data, meStudents or notifications is treated as a failed response
                // rather than an empty page, so this branch delivers nothing to callback itself.
                when (val responseData = response.data?.meStudents?.notifications) {
                    null -> {
                        MyApolloClient.handleResponseError(
                            context, response,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    // Reruns the whole initial load with the same params and
                                    // callback, which launches a new coroutine and queries page
                                    // one again.
                                    loadInitial(params, callback)
                                }
                            })
                    }
                    else -> {
                        val paginatorInfo =
                            responseData.paginatorInfo.fragments.paginator
                        val data = responseData.data.map {
                            it.fragments.notification
                        }
                        dataSourceInterface.totalCount(paginatorInfo.total)
                        // Only the initial load marks notifications as read. This call suspends,
                        // so the first page reaches the callback only after marking finishes. If
                        // marking throws, the catch below shows the error and delivers an empty
                        // page.
                        markNotificationsAsRead()
                        // The previous key is null. For the next key, currentPage 1 with
                        // hasMorePages true gives "2"; on the last page it is null and forward
                        // paging stops.
                        callback.onResult(
                            data,
                            null,
                            if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                        )
                    }
                }
            } catch (exception: Exception) {
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, exception)
                // Reports zero to match the empty page delivered on the next line.
                dataSourceInterface.totalCount(0)
                callback.onResult(emptyList(), null, null)
            }
        }
    }


    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, Notification>
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                // The key is the page string set by the previous result, so "3" asks for page 3; a
                // key that is not a number makes toInt throw, and the catch below handles it.
                val response = makeApiCall(params.requestedLoadSize, params.key.toInt())
                when (val responseData = response.data?.meStudents?.notifications) {
                    null -> {
                        MyApolloClient.handleResponseError(
                            context, response,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    loadAfter(params, callback)
                                }
                            })
                    }
                    else -> {
                        val paginatorInfo =
                            responseData.paginatorInfo.fragments.paginator
                        val data = responseData.data.map {
                            it.fragments.notification
                        }
                        // Only the next key is passed; for currentPage 3 with no more pages it is
                        // null, which ends forward loading.
                        callback.onResult(
                            data,
                            if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                        )
                    }
                }
            } catch (exception: Exception) {
                // The failure is shown, and an empty page ends paging.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, exception)
                callback.onResult(emptyList(), null)
            }
        }
    }


    /**
     * Works like loadAfter: it fetches the page named by the key and passes currentPage + 1 as the
     * adjacent key.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, Notification>
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                val response = makeApiCall(params.requestedLoadSize, params.key.toInt())
                when (val responseData = response.data?.meStudents?.notifications) {
                    null -> {
                        MyApolloClient.handleResponseError(
                            context, response,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    loadBefore(params, callback)
                                }
                            })
                    }
                    else -> {
                        val paginatorInfo =
                            responseData.paginatorInfo.fragments.paginator
                        val data = responseData.data.map {
                            it.fragments.notification
                        }
                        callback.onResult(
                            data,
                            if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                        )
                    }
                }
            } catch (exception: Exception) {
                // Here a failure is only logged, and callback is not called.
                Log.e(TAG, "Failed to fetch data!")
            }
        }
    }

    /**
     * page defaults to 1, the page loadInitial fetches; size is the load size the paging library
     * requested.
     */
    private suspend fun makeApiCall(
        size: Int, page: Int = 1
    ): Response<StudentNotificationsQuery.Data> {
        return NotificationsRepository.studentNotifications(context, size, page)
    }

    // Tries up to [attempts] times until the server confirms, then clears the local unread count
    private suspend fun markNotificationsAsRead(attempts: Int = 3) {
        val response = NotificationsRepository.markNotificationsAsRead(context)
        // If any link in this chain is null, nothing more happens: there is no retry, and the
        // stored count stays as it was.
        response.data?.personMarkNotificationsAsRead?.status?.fragments?.status?.let {
            when {
                it.check -> {
                    // The stored unread count is cleared only after the server answers with check
                    // set to true.
                    LoginSession.setNotificationsCount(context, 0)
                }
                else -> {
                    // Calls itself again while attempts are left and the server answers with
                    // check set to false.
                    if (attempts > 1) markNotificationsAsRead(attempts - 1)
                }
            }
        }

    }
}
