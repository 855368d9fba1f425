/*
 * Pages plan packages from a GraphQL query into the Paging library, keyed by page number stored as
 * a string. Each load starts a coroutine on the IO dispatcher in the given scope, fetches through
 * makeApiCall, turns every returned entry into its package fragment, and passes the list to the
 * paging callback together with the next page key. When the response has no packages data,
 * MyApolloClient.handleResponseError receives a listener whose tokenRefreshed reruns the same load
 * with the same params and callback. Only loadInitial reports the server's total count to
 * dataSourceInterface.
 */
package com.garvalix.academy.dataSources

import android.content.Context
import android.util.Log

import androidx.paging.PageKeyedDataSource

import com.apollographql.apollo.api.Response
import com.garvalix.academy.PackagesQuery
import com.garvalix.academy.fragment.Package
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.PlansRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads run in coroutines owned by scope, so cancelling that scope abandons any pending fetch
 * before its callback is called.
 */
class PlanDataSource(
    private val scope: CoroutineScope,
    var context: Context,
    private val dataSourceInterface: DataSourceInterface
) : PageKeyedDataSource<String, Package>() {

    private val TAG: String = PlanDataSource::class.java.simpleName

    // page 1
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Package>
    ) {
        scope.launch(Dispatchers.IO) {
            try {

                // No page is passed here, so the first load always asks for page 1, with
                // requestedLoadSize as the page size.
                val response = makeApiCall(params.requestedLoadSize)
                val packages = response.data?.packages

                if (packages != null) {

                    val paginatorInfo = packages.paginatorInfo.fragments.paginator
                    val plans = packages.data.map { it.fragments.package_ }

                    // The total is reported before the callback, so the listener has the count by
                    // the time the first page is delivered.
                    dataSourceInterface.totalCount(paginatorInfo.total)

                    // The previous key is null, so nothing is ever loaded before the first page;
                    // if currentPage is 1 and hasMorePages is true, the next key becomes "2".
                    callback.onResult(
                        plans,
                        null,
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    )

                } else {

                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface{
                            override fun tokenRefreshed() {
                                // The retry calls loadInitial again, which launches a fresh
                                // coroutine with the original params and callback.
                                this@PlanDataSource.loadInitial(params, callback)
                            }
                        })
                }
            } catch (ex: Exception) {
                // The failure is shown, and an empty first page ends the load.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, ex)
                dataSourceInterface.totalCount(0)
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    // load more
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Package>) {
        scope.launch(Dispatchers.IO) {
            try {

                // The key is the page number as a string; a non-numeric key makes toInt throw
                // NumberFormatException, which the catch below handles.
                val response = makeApiCall(params.requestedLoadSize, params.key.toInt())
                val packages = response.data?.packages

                if (packages != null) {

                    val paginatorInfo = packages.paginatorInfo.fragments.paginator
                    val plans = packages.data.map { it.fragments.package_ }

                    // A null next key tells the Paging library that this was the last page.
                    callback.onResult(
                        plans,
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    )

                } else {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface{
                            override fun tokenRefreshed() {
                                // The retry reuses the same key, so the same page is requested
                                // again.
                                this@PlanDataSource.loadAfter(params, callback)
                            }
                        })
                }

            } catch (ex: Exception) {
                // The failure is shown, and an empty page ends paging.
                Log.e(TAG, "Failed to fetch data!")
                MyApolloClient.handleOnError(context, ex)
                callback.onResult(emptyList(), null)
            }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Package>) {
        scope.launch(Dispatchers.IO) {
            try {

                // Makes the same request as loadAfter, reading the page number from params.key.
                val response = makeApiCall(params.requestedLoadSize, params.key.toInt())
                val packages = response.data?.packages

                if (packages != null) {

                    val paginatorInfo = packages.paginatorInfo.fragments.paginator
                    val plans = packages.data.map { it.fragments.package_ }

                    callback.onResult(
                        plans,
                        if (paginatorInfo.hasMorePages) (paginatorInfo.currentPage + 1).toString() else null
                    )

                } else {

                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface{
                            override fun tokenRefreshed() {
                                this@PlanDataSource.loadBefore(params, callback)
                            }
                        })
                }

            } catch (ex: Exception) {
                Log.e(TAG, "Failed to fetch data!")
            }
        }
    }

    /**
     * page defaults to 1, which only loadInitial relies on; the stored context is passed through
     * to PlansRepository.
     */
    private suspend fun makeApiCall (
        size: Int,
        page: Int = 1
    ): Response<PackagesQuery.Data> {

        return PlansRepository.plans(context, size, page)
    }
}
