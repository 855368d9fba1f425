/*
 * Loads an instructor's balance activity in pages for the Paging library. Each request runs on
 * Dispatchers.IO in the supplied scope and goes through InstructorRepo.balanceActivity. Page keys
 * are page numbers held as strings: a successful page yields currentPage + 1 as the next key while
 * the server reports more pages, and null otherwise. When a response lacks data,
 * MyApolloClient.handleResponseError receives it, and its tokenRefreshed callback reruns the same
 * load with the same params and callback. Only the initial load reports the total item count to
 * DataSourceInterface.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo.api.Response
import com.garvalix.academy.BalanceActivityQuery
import com.garvalix.academy.fragment.BalanceActivity
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every load is launched in scope, so the coroutines doing the work live only as long as that
 * scope does.
 */
class BalanceActivityDataSource(
        private val scope: CoroutineScope,
        var context: Context,
        private val dataSourceInterface: DataSourceInterface
) : PageKeyedDataSource<String, BalanceActivity>() {

    private val TAG = BalanceActivityDataSource::class.java.simpleName

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<String>, callback: PageKeyedDataSource.LoadInitialCallback<String, BalanceActivity>) {
        scope.launch(Dispatchers.IO){
            try {
                // No page is passed, so the first request always asks for page 1, using the size
                // Paging requests for its initial load.
                val response = makeApiCall(params.requestedLoadSize)
                // If any link in this chain is null (no data, no instructor block or no earnings
                // block), control falls through to the response error handling below.
                response.data?.meInstructors?.sessionsCanEarning?.let {
                    val paginator = it.paginatorInfo.fragments.paginator
                    val users = it.data.map { it.fragments.balanceActivity }
                    dataSourceInterface.totalCount(paginator.total)
                    // The previous key is null, so Paging never asks for pages before this one.
                    // With currentPage 1 and more pages left, the next key is "2".
                    callback.onResult(users, null, if (paginator.hasMorePages) (paginator.currentPage + 1).toString() else null)
                } ?: run {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            // The retry reuses the original params and callback, so the first page
                            // is still delivered through the callback Paging is waiting on.
                            loadInitial(params, callback)
                        }
                    })
                }
            }catch (e : Exception){
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, e)
                // A total of zero tells the listener that there is nothing to show.
                dataSourceInterface.totalCount(0)
                callback.onResult(emptyList(), null, null)
            }

        }
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<String>, callback: PageKeyedDataSource.LoadCallback<String, BalanceActivity>) {
        scope.launch(Dispatchers.IO){
            try {
                val size = params.requestedLoadSize
                // The key is the string built from currentPage + 1 by the previous load. A
                // non-numeric key throws here and ends in the catch below.
                val page = params.key.toInt()
                var response = makeApiCall(size, page)
                response.data?.meInstructors?.sessionsCanEarning?.let{
                    val paginator = it.paginatorInfo.fragments.paginator
                    val users = it.data.map { it.fragments.balanceActivity }
                    // For example, currentPage 3 with more pages left gives "4". The last page
                    // gives null, which stops further loadAfter calls.
                    val key = if (paginator.hasMorePages) (paginator.currentPage + 1).toString() else null
                    callback.onResult(users, key)
                } ?: run {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            loadAfter(params, callback)
                        }
                    })
                }
            }catch (e : Exception){
                // The failure is shown, and an empty page ends paging.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, e)
                callback.onResult(emptyList(), null)
            }

        }
    }

    /**
     * Requests the page named by the key and derives the key it reports in the same way loadAfter
     * does.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<String>, callback: PageKeyedDataSource.LoadCallback<String, BalanceActivity>) {
        scope.launch(Dispatchers.IO){
            try {
                val size = params.requestedLoadSize
                val page = params.key.toInt()
                var response = makeApiCall(size, page)
                response.data?.meInstructors?.sessionsCanEarning?.let{
                    val paginator = it.paginatorInfo.fragments.paginator
                    val users = it.data.map { it.fragments.balanceActivity }
                    val key = if (paginator.hasMorePages) (paginator.currentPage + 1).toString() else null
                    callback.onResult(users, key)
                } ?: run {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            loadBefore(params, callback)
                        }
                    })
                }
            }catch (e : Exception){
                Log.e(TAG, "Failed to fetch data!")
            }
        }
    }

    /**
     * Because page defaults to 1, loadInitial can leave it out.
     */
    private suspend fun makeApiCall(size: Int, page: Int = 1): Response<BalanceActivityQuery.Data> {
        return InstructorRepo.balanceActivity(context, size, page)
    }
}
