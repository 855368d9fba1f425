/*
 * Callback through which a data source reports its total item count.
 */
package com.garvalix.academy.dataSources

interface DataSourceInterface {

    fun totalCount(total: Int)
}
