/*
 * Loads pages of sessions with questions for the Paging library, keyed by page numbers held as
 * strings. Each load launches a coroutine on the IO dispatcher in the given scope, fetches one
 * page through makeApiCall and InstructorRepo, and passes the sessions and the next page key to
 * the paging callback. A response without session data goes to MyApolloClient.handleResponseError,
 * whose listener runs the same load again once the token is refreshed. Only loadInitial reports
 * the server's total count to dataSourceInterface.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo.api.Response
import com.garvalix.academy.SessionsWithQuestionsQuery
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The scope owns every coroutine these loads launch, so cancelling it stops loads that are still
 * running.
 */
class QuestionsDataSource(
    private val scope: CoroutineScope,
    var context: Context,
    private val dataSourceInterface: DataSourceInterface
) : PageKeyedDataSource<String, SessionsWithQuestionsQuery.Data1>() {

    private val TAG: String = QuestionsDataSource::class.java.simpleName

    /**
     * Requests page 1, the default in makeApiCall, with the size the Paging library asks for; the
     * previous key is null because nothing comes before the first page.
     */
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, SessionsWithQuestionsQuery.Data1>
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                val response = makeApiCall(params.requestedLoadSize)
                // A null at any step of this chain (no data, no meInstructors or no sessionsAsked)
                // takes the error branch instead of delivering a page.
                val sessionPaginator = response.data?.meInstructors?.sessionsAsked
                if (sessionPaginator != null) {
                    val paginatorInfo = sessionPaginator.paginatorInfo.fragments.paginator
                    // The list is copied into an ArrayList before it is passed to the callback.
                    val out = ArrayList<SessionsWithQuestionsQuery.Data1>(
                        sessionPaginator.data
                    )
                    // The total is sent before the first page is delivered.
                    dataSourceInterface.totalCount(paginatorInfo.total)
                    // The next key comes from the server's page info: currentPage 1 with
                    // hasMorePages true gives "2", and hasMorePages false gives null, which ends
                    // appending.
                    callback.onResult(
                        out,
                        null,
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    )

                } else {
                    // Retry the same load once the session token has been refreshed
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            loadInitial(params, callback)
                        }
                    })
                }
            } catch (e: Exception) {
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, e)
                // A zero count matches the empty page delivered next.
                dataSourceInterface.totalCount(0)
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    /**
     * The key is the string returned by the previous result. toInt turns it back into a page
     * number, and a key that is not a number throws into the catch below.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, SessionsWithQuestionsQuery.Data1>
    ) {
        scope.launch(Dispatchers.IO) {
            try {

                val response = makeApiCall(
                    params.requestedLoadSize,
                    params.key.toInt()
                )
                val sessionPaginator = response.data?.meInstructors?.sessionsAsked
                if (sessionPaginator != null) {
                    val paginatorInfo = sessionPaginator.paginatorInfo.fragments.paginator
                    val out = ArrayList<SessionsWithQuestionsQuery.Data1>(
                        sessionPaginator.data
                    )

                    // For example, currentPage 3 with more pages gives the key "4".
                    callback.onResult(
                        out,
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    )
                } else {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            // The retry calls loadAfter again with the same key, which launches a
                            // new coroutine.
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
     * Builds its request the same way as loadAfter, using the page number parsed from the key.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, SessionsWithQuestionsQuery.Data1>
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                val response = makeApiCall(
                    params.requestedLoadSize,
                    params.key.toInt()
                )
                val sessionPaginator = response.data?.meInstructors?.sessionsAsked
                if (sessionPaginator != null) {
                    val paginatorInfo = sessionPaginator.paginatorInfo.fragments.paginator
                    val out = ArrayList<SessionsWithQuestionsQuery.Data1>(
                        sessionPaginator.data
                    )
                    callback.onResult(
                        out,
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    )
                } else {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            loadBefore(params, callback)
                        }
                    })
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to fetch data!")
            }
        }
    }


    /**
     * Page defaults to 1 for the initial load; the request suspends inside
     * InstructorRepo.sessionsWithQuestions with the stored context.
     */
    private suspend fun makeApiCall(
        size: Int,
        page: Int = 1

    ): Response<SessionsWithQuestionsQuery.Data> {
        return InstructorRepo.sessionsWithQuestions(
            context, size, page

        )
    }
}
