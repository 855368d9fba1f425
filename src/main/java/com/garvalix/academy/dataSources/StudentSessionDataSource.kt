/*
 * Pages a student's sessions from a GraphQL query into the Paging library, using the page number
 * as a string key. Each load starts a coroutine on the IO dispatcher in the given scope, calls
 * makeApiCall, keeps only the session fragments and gives the callback the key of the next page.
 * The initial load also reports the server's total count to dataSourceInterface. When the response
 * has no data, MyApolloClient.handleResponseError gets a listener that reruns the same load with
 * the same params and callback after a token refresh.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo.api.Response
import com.garvalix.academy.StudentSessionsQuery
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.StudentRepository
import com.garvalix.academy.type.SessionsSortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * sortBy and context are read on every makeApiCall, so a new value applies to loads that start
 * after it is set.
 */
class StudentSessionDataSource(private val scope: CoroutineScope, var context: Context, var sortBy: SessionsSortOrder, private val dataSourceInterface: DataSourceInterface) :
    PageKeyedDataSource<String, Session>() {

    private val TAG = StudentSessionDataSource::class.java.simpleName

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Session>
    ) {

        scope.launch(Dispatchers.IO) {

            // fetch runs inside the try block below, so exceptions from the network call or from
            // the mapping reach that catch.
            val executable = object {

                suspend fun fetch() {
                    // The page argument is left out, so the initial load always asks for page 1,
                    // with requestedLoadSize as the page size.
                    val response = makeApiCall(params.requestedLoadSize)

                    val responseData = response.data?.meStudents?.sessionsGet

                    if (responseData != null) {
                        val paginator = responseData.paginatorInfo.fragments.paginator
                        val data = responseData.data.map {
                            it.fragments.session
                        }

                        // The total is reported before onResult, so the count is set by the time
                        // the first page is delivered.
                        dataSourceInterface.totalCount(paginator.total)

                        // A null previous key means nothing is loaded before the first page. The
                        // next key is currentPage + 1 while hasMorePages is true, so current page
                        // 1 gives "2". A null key stops loadAfter from being called.
                        callback.onResult(
                            data,
                            null,
                            if (paginator.hasMorePages) (paginator.currentPage + 1).toString() else null
                        )

                    } else MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                // Retry the whole load once the token has been refreshed
                                this@StudentSessionDataSource.loadInitial(params, callback)
                            }
                        }
                    )

                }

            }

            try {
                executable.fetch()
            } catch (e: Exception) {
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, e)
                // A total of 0 matches the empty page delivered next.
                dataSourceInterface.totalCount(0)
                callback.onResult(emptyList(), null, null)
            }

        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, Session>
    ) {
        scope.launch(Dispatchers.IO) {

            val executable = object {

                suspend fun fetch() {
                    // params.key is the string passed by the previous onResult, so "2" becomes
                    // page 2. A key that is not a number throws NumberFormatException, which the
                    // catch below handles.
                    val response = makeApiCall(params.requestedLoadSize, params.key.toInt())

                    val responseData = response.data?.meStudents?.sessionsGet

                    if (responseData != null) {
                        val paginator = responseData.paginatorInfo.fragments.paginator
                        val data = responseData.data.map {
                            it.fragments.session
                        }

                        // Page 3 with hasMorePages false gives a null key, which ends appending.
                        callback.onResult(
                            data,
                            if (paginator.hasMorePages) (paginator.currentPage + 1).toString() else null,
                        )

                    } else MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                // The retry reuses the same key and callback, so the same page is
                                // requested again.
                                this@StudentSessionDataSource.loadAfter(params, callback)
                            }
                        }
                    )

                }

            }

            try {
                executable.fetch()
            } catch (e: Exception) {
                // The failure is shown, and an empty page ends paging.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, e)
                callback.onResult(emptyList(), null)
            }

        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, Session>
    ) {
        scope.launch(Dispatchers.IO) {
            val executable = object {

                suspend fun fetch() {
                    // The key is parsed the same way as in loadAfter, with the same size and sort
                    // order.
                    val response = makeApiCall(params.requestedLoadSize, params.key.toInt())

                    val responseData = response.data?.meStudents?.sessionsGet

                    if (responseData != null) {
                        val paginator = responseData.paginatorInfo.fragments.paginator
                        val data = responseData.data.map {
                            it.fragments.session
                        }

                        callback.onResult(
                            data,
                            if (paginator.hasMorePages) (paginator.currentPage + 1).toString() else null,
                        )

                    } else MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                this@StudentSessionDataSource.loadBefore(params, callback)
                            }
                        }
                    )
                }

            }

            try {
                executable.fetch()
            } catch (e: Exception) {
                // Here the failure is only logged.
                Log.e(TAG, "Failed to fetch data!")
            }

        }
    }

    /**
     * size and page go to StudentRepository.mySessions unchanged. The default of 1 is what
     * loadInitial relies on.
     */
    private suspend fun makeApiCall(size: Int, page: Int = 1): Response<StudentSessionsQuery.Data> {
        return StudentRepository.mySessions(
            context,
            sortBy = sortBy,
            size,
            page
        )
    }

}
