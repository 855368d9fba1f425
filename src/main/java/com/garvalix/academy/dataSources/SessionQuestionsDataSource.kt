/*
 * Pages the messages of one session into a Paging list, keyed by page numbers held as strings.
 * Each load starts a coroutine on the IO dispatcher in the given scope and fetches one page
 * through QuestionRepository. It maps each item to its Message fragment and passes the paginator's
 * next page number to the callback as the key. When the nested messages are absent,
 * MyApolloClient.handleResponseError runs with a hook that repeats the same load after a token
 * refresh.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.util.Log

import androidx.paging.PageKeyedDataSource

import com.apollographql.apollo.api.Response
import com.garvalix.academy.GetMessagesMutation
import com.garvalix.academy.fragment.Message
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.QuestionRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads run as children of scope, so cancelling that scope cancels any fetch still in flight.
 */
class SessionQuestionsDataSource(private val scope: CoroutineScope, var context: Context, private val sessionId: Int) : PageKeyedDataSource<String, Message>() {
    private val TAG = SessionQuestionsDataSource::class.java.simpleName

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Message>) {
        scope.launch(Dispatchers.IO) {
            try {
                // No page is passed, so the first load always asks for page 1, using the requested
                // load size as the page size.
                var response = makeApiCall(params.requestedLoadSize)
                response?.data?.sessionsSeeMessages?.session?.messages?.let {
                    // The previous key is null, so nothing is loaded before the first page. The
                    // next key is currentPage + 1 when more pages exist: a reply with currentPage
                    // 1 and hasMorePages true gives "2". When hasMorePages is false the key is
                    // null, which tells the Paging library to stop.
                    callback.onResult(it.data.map { questionData -> questionData.fragments.message }, null, if (it.paginatorInfo.fragments.paginator.hasMorePages) {
                        (it.paginatorInfo.fragments.paginator.currentPage + 1).toString()
                    } else {
                        null
                    })
                } ?: run {
                    // Reached when any link of the data chain from data down to messages is null.
                    // The callback is not called on this path unless the retry below runs.
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                // Repeats the load with the same params and callback, so the
                                // Paging library still receives this page's result.
                                loadInitial(params, callback)
                            }
                        })
                }
            } catch (e: Exception) {
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, e)
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Message>) {
        scope.launch(Dispatchers.IO) {
            try {
                // The key is the string built by the previous load, so toInt turns "2" back into
                // page 2; a key that is not a number throws and is caught below.
                val response = makeApiCall(params.requestedLoadSize, page = params.key.toInt())
                response?.data?.sessionsSeeMessages?.session?.messages?.let {
                    callback.onResult(it.data.map { questionData -> questionData.fragments.message }, if (it.paginatorInfo.fragments.paginator.hasMorePages) {
                        (it.paginatorInfo.fragments.paginator.currentPage + 1).toString()
                    } else {
                        null
                    })
                } ?: run {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                // Retries with the same key, so the page that failed is requested
                                // again.
                                loadAfter(params,callback)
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

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Message>) {
        scope.launch(Dispatchers.IO) {
            try {
                // Uses the same key arithmetic as loadAfter.
                val response = makeApiCall(params.requestedLoadSize, page = params.key.toInt())
                response?.data?.sessionsSeeMessages?.session?.messages?.let {
                    callback.onResult(it.data.map { questionData -> questionData.fragments.message }, if (it.paginatorInfo.fragments.paginator.hasMorePages) {
                        (it.paginatorInfo.fragments.paginator.currentPage + 1).toString()
                    } else {
                        null
                    })
                } ?: run {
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
                // Only the log line runs here, and the callback is not called on this path.
                Log.e(TAG, "Failed to fetch data!")
            }
        }
    }

    /**
     * page defaults to 1, which is the value loadInitial relies on.
     */
    private suspend fun makeApiCall(pageSize: Int, page : Int = 1): Response<GetMessagesMutation.Data> {
        return QuestionRepository.getMessages(context, sessionId, pageSize, page)
    }
}
