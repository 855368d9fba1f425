/*
 * Feeds a paged list of payout transfers, loaded page by page from the instructor's payouts query,
 * to Android's paging library. Each load starts a coroutine on the IO dispatcher in the given
 * scope and fetches one page through makeApiCall and InstructorRepo. It then maps each returned
 * item to its Transfer fragment and passes the list to the paging callback with a string page key.
 * The first load also reports the total count through dataSourceInterface. A response without
 * transfer data goes to MyApolloClient.handleResponseError, whose tokenRefreshed hook reruns the
 * same load.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo.api.Response
import com.garvalix.academy.PayoutsQuery
import com.garvalix.academy.fragment.Transfer
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Page keys are page numbers stored as decimal strings, and every load runs in the supplied scope,
 * so that scope must stay active while the list is paging.
 */
class PayoutDataSource(
    private val scope: CoroutineScope,
    var context: Context,
    private val dataSourceInterface: DataSourceInterface,
) : PageKeyedDataSource<String, Transfer>() {
    private val TAG: String = PayoutDataSource::class.java.simpleName

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Transfer>
    ) {
        // The method returns as soon as the coroutine is launched, and the callback is invoked
        // later from an IO thread.
        scope.launch(Dispatchers.IO) {
            try {
                // No page is passed, so makeApiCall's default of 1 fetches the first page with the
                // size the pager requests.
                val response = makeApiCall(params.requestedLoadSize)
                response.data?.instructorGetTransfers?.let {
                    val paginatorInfo = it.paginatorInfo.fragments.paginator
                    val results: List<Transfer> = it.data.map { data -> data.fragments.transfer }
                    // For example, currentPage 3 with hasMorePages true gives key "4", and
                    // hasMorePages false gives null, so the pager asks for nothing further.
                    val nextPageKey =
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null

                    // interface for update total result
                    dataSourceInterface.totalCount(paginatorInfo.total)
                    // The previous key is null, so this page is treated as the start of the list.
                    callback.onResult(results, null, nextPageKey)
                } ?: run {
                    // This branch runs when the response has no instructorGetTransfers data, and
                    // the callback is answered only if tokenRefreshed fires and the whole load is
                    // repeated with the same params and callback.
                    MyApolloClient.handleResponseError(context, response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                loadInitial(params, callback)
                            }
                        })
                }
            } catch (e: Exception) {
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, e)
                // Reporting zero keeps the shown total in line with the empty page passed below.
                dataSourceInterface.totalCount(0)
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, Transfer>
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                // A key that is not numeric throws NumberFormatException, which the catch below
                // handles.
                val pageNumber = params.key.toInt()
                // Fetches the page the key names, so key "4" requests page 4.
                val response = makeApiCall(params.requestedLoadSize, pageNumber)

                response.data?.instructorGetTransfers?.let {
                    val paginatorInfo = it.paginatorInfo.fragments.paginator
                    val results: List<Transfer> = it.data.map { data -> data.fragments.transfer }
                    val nextPageKey =
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    // The next key follows the same currentPage + 1 rule as the first page.
                    callback.onResult(results, nextPageKey)
                } ?: run {
                    MyApolloClient.handleResponseError(context, response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                // The retry keeps the original key, so it asks for the same page
                                // again.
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
     * Builds its request and key the same way as loadAfter.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, Transfer>
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                val pageNumber = params.key.toInt()
                val response = makeApiCall(params.requestedLoadSize, pageNumber)

                response.data?.instructorGetTransfers?.let {
                    val paginatorInfo = it.paginatorInfo.fragments.paginator
                    val results: List<Transfer> = it.data.map { data -> data.fragments.transfer }
                    val nextPageKey =
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    callback.onResult(results, nextPageKey)
                } ?: run {
                    MyApolloClient.handleResponseError(context, response,
                        object : ResponseErrorInterface {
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
     * All three loads fetch their data here, and the default page of 1 lets loadInitial leave the
     * page out.
     */
    private suspend fun makeApiCall(
        size: Int,
        page: Int = 1
    ): Response<PayoutsQuery.Data> {
        return InstructorRepo.payouts(context, size, page)
    }
}
