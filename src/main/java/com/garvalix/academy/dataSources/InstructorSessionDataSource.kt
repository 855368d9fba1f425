/*
 * Loads an instructor's sessions page by page for Android Paging, using the page number as a
 * string key. Each load runs on the IO dispatcher in the given scope and calls makeApiCall, which
 * asks InstructorRepo for one page sorted by sortBy. The rows are mapped to Session fragments and
 * passed to the Paging callback with the next key. The first load also reports the total count
 * through dataSourceInterface, and a response without a sessions body goes to
 * MyApolloClient.handleResponseError with a hook that repeats the same load after a token refresh.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo.api.Response
import com.garvalix.academy.InstructorSessionsQuery
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.type.SessionsSortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstructorSessionDataSource(
        private val scope: CoroutineScope,
        var context: Context,
        var sortBy: SessionsSortOrder,
        private val dataSourceInterface: DataSourceInterface

) : PageKeyedDataSource<String, Session>() {

    private val TAG = InstructorSessionDataSource::class.java.simpleName

    /**
     * Fetches page 1 through the default argument of makeApiCall, with the size Paging asks for,
     * and passes null as the previous key.
     */
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Session>) {

        scope.launch(Dispatchers.IO) {
            try {
                val response = makeApiCall(params.requestedLoadSize)

                // This is null if data or any step of the chain is missing; that case takes the
                // error branch instead of a result.
                val paginatedBody = response.data?.meInstructors?.sessionsGet

                if (paginatedBody != null) {
                    val paginator = paginatedBody.paginatorInfo.fragments.paginator
                    val data = paginatedBody.data.map { it.fragments.session }

                    dataSourceInterface.totalCount(paginator.total)
                    // The next key is derived from the server's paginator: currentPage 1 with
                    // hasMorePages true gives "2", and a last page gives null, so no loadAfter
                    // follows.
                    callback.onResult(data, null, if (paginator.hasMorePages) (paginator.currentPage + 1).toString() else null)
                } else {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            // The retry re-enters loadInitial, which launches a fresh coroutine
                            // with the same params and callback. The callback is answered only by
                            // that retry.
                            loadInitial(params, callback)
                        }
                    })
                }
            } catch (e: Exception) {
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, e)
                // A total of 0 is reported so listeners agree with the empty first page.
                dataSourceInterface.totalCount(0)
                callback.onResult(emptyList(), null, null)
            }
        }

    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Session>) {
        scope.launch(Dispatchers.IO) {
            try {
                // The key is the string page number from the last result. It is parsed back to Int
                // here, and a non-numeric key throws, which the catch below handles.
                val response = makeApiCall(params.requestedLoadSize, params.key.toInt())

                val paginatedBody = response.data?.meInstructors?.sessionsGet

                if (paginatedBody != null) {
                    val paginator = paginatedBody.paginatorInfo.fragments.paginator
                    val data = paginatedBody.data.map { it.fragments.session }

                    // Unlike the initial load, this branch does not update the total count.
                    callback.onResult(data, if (paginator.hasMorePages) (paginator.currentPage + 1).toString() else null)
                } else {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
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

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Session>) {
        scope.launch(Dispatchers.IO) {
            try {
                val response = makeApiCall(params.requestedLoadSize, params.key.toInt())

                val paginatedBody = response.data?.meInstructors?.sessionsGet
                if (paginatedBody != null) {
                    val paginator = paginatedBody.paginatorInfo.fragments.paginator
                    val data = paginatedBody.data.map { it.fragments.session }
                    // The adjacent key is built the same way as in loadAfter, from currentPage +
                    // 1.
                    callback.onResult(data, if (paginator.hasMorePages) (paginator.currentPage + 1).toString() else null)
                } else {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            loadBefore(params, callback)
                        }
                    })
                }
            } catch (e: Exception) {
                // Here only a log line is written. No handleOnError call or callback result
                // follows.
                Log.e(TAG, "Failed to fetch data!")
            }
        }
    }

    /**
     * The page defaults to 1, so only loadInitial relies on the default. sortBy is read on each
     * call, so a change to it applies to later page loads.
     */
    private suspend fun makeApiCall(size: Int, page: Int = 1): Response<InstructorSessionsQuery.Data> {

        return InstructorRepo.mySessions(context, sortBy, size, page)
    }
}
