/*
 * Loads an instructor's notifications page by page for an Android paged list. Each page is fetched
 * through NotificationsRepository in a coroutine on the IO dispatcher of the given scope. The
 * first load reports the total count to dataSourceInterface and marks the notifications as read.
 * It then delivers the first page with the next page number, as a string, as its key. Later loads
 * turn that key back into an Int page number. When a response has no notifications block, the same
 * load is handed to handleResponseError, which can rerun it after a token refresh. Failed first
 * and later loads are shown through handleOnError and end with an empty page.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.util.Log

import androidx.paging.PageKeyedDataSource

import com.apollographql.apollo.api.Response
import com.garvalix.academy.InstructorNotificationsQuery
import com.garvalix.academy.fragment.Notification
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.NotificationsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keys are page numbers stored as strings. All work runs in the caller's scope, so cancelling that
 * scope also stops any load still pending.
 */
class InstructorNotificationsDataSource(
    private val scope: CoroutineScope,
    var context: Context,
    private val dataSourceInterface: DataSourceInterface
) : PageKeyedDataSource<String, Notification>() {

    private val TAG = InstructorNotificationsDataSource::class.java.simpleName
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Notification>
    ) {
        // loadInitial returns at once, and the callback is invoked later from the IO coroutine.
        scope.launch(Dispatchers.IO) {
            val response: Response<InstructorNotificationsQuery.Data>
            try {
                // page is left at its default of 1, so the first load always asks for the first
                // page.
                response = makeApiCall(params.requestedLoadSize)
            } catch (exception: Exception) {
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, exception)
                dataSourceInterface.totalCount(0)
                callback.onResult(emptyList(), null, null)
                return@launch
            }
            try {
                // A null anywhere along this chain sends the response to the error branch rather
                // than the catch.
                val data = response.data?.meInstructors?.notifications
                if (data != null) {
                    val paginator = data.paginatorInfo.fragments.paginator
                    // If the page has no data list, the !! throws and the outer catch ends the load
                    // with an empty page.
                    val items = data.data?.map { it.fragments.notification }?.toList()!!
                    dataSourceInterface.totalCount(paginator.total)
                    // The initial page is delivered only after this finishes. If it throws, the
                    // outer catch shows the error and delivers an empty page.
                    markNotificationsAsRead()
                    // No previous key is ever given. The next key is one past the server's current
                    // page: currentPage 1 with more pages gives "2", and the last page gives null,
                    // which stops further loads.
                    callback.onResult(
                        items, null, if (paginator.hasMorePages)
                            (paginator.currentPage + 1).toString() else null
                    )
                } else {
                    // This branch calls no onResult itself. The callback gets a result only if
                    // tokenRefreshed reruns loadInitial with the same params and callback.
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                loadInitial(params, callback)
                            }
                        })
                }
            } catch (exception: Exception) {
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, exception)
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
            val response: Response<InstructorNotificationsQuery.Data>
            try {
                // The key is the page string made by an earlier load. A key that is not numeric
                // throws here and is treated like a failed request.
                response = makeApiCall(params.requestedLoadSize, params.key.toInt())
            } catch (exception: Exception) {
                // The failure is shown, and an empty page ends paging.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, exception)
                callback.onResult(emptyList(), null)
                return@launch
            }
            try {
                val data = response.data?.meInstructors?.notifications
                if (data != null) {
                    val paginator = data.paginatorInfo.fragments.paginator
                    val items = data.data?.map { it.fragments.notification }?.toList()!!
                    // The same rule as the first page applies: currentPage 2 with more pages gives
                    // "3".
                    val nextKey = if (paginator.hasMorePages)
                        (paginator.currentPage + 1).toString() else null
                    callback.onResult(items, nextKey)
                } else {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                // The retry reuses the original key, so the same page is requested
                                // again.
                                loadAfter(params, callback)
                            }
                        })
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
     * On any failure this method only logs. It neither shows the error nor calls the callback.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, Notification>
    ) {
        scope.launch(Dispatchers.IO) {
            val response: Response<InstructorNotificationsQuery.Data>
            try {
                response = makeApiCall(params.requestedLoadSize, params.key.toInt())
            } catch (exception: Exception) {
                Log.e(TAG, "Failed to fetch data!")
                return@launch
            }
            try {
                val data = response.data?.meInstructors?.notifications
                if (data != null) {
                    val paginator = data.paginatorInfo.fragments.paginator
                    val items = data.data?.map { it.fragments.notification }?.toList()!!
                    val nextKey = if (paginator.hasMorePages)
                        (paginator.currentPage + 1).toString() else null
                    callback.onResult(items, nextKey)
                } else {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                loadBefore(params, callback)
                            }

                        })
                }
            } catch (exception: Exception) {
                Log.e(TAG, "Failed to fetch data!")
            }
        }
    }

    /**
     * size comes from the pager's requestedLoadSize, and page is 1-based.
     */
    private suspend fun makeApiCall(
        size: Int,
        page: Int = 1
    ): Response<InstructorNotificationsQuery.Data> {
        return NotificationsRepository.instructorNotifications(context, size, page)
    }

    // Tries up to [attempts] times until the server confirms the notifications were marked as read.
    private suspend fun markNotificationsAsRead(attempts: Int = 3) {
        val result = NotificationsRepository.markNotificationsAsRead(context)
        val status = result.data?.personMarkNotificationsAsRead?.status?.fragments?.status
        // If the server gives no status, the method neither retries nor resets the local count.
        if (status != null) {
            // A confirmed check clears the stored unread count, so it matches the server.
            if (status.check) {
                LoginSession.setNotificationsCount(context, 0)
            } else if (attempts > 1) {
                // Starting from the default of 3, the calls run with 3, 2 and 1, so at most three
                // requests are sent. Exceptions from the repository are not caught here, so they
                // reach loadInitial's catch.
                markNotificationsAsRead(attempts - 1)
            }
        }
    }
}
