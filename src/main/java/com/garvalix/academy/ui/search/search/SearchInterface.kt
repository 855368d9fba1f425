/*
 * Callback contract through which an implementer receives a total count.
 */
package com.garvalix.academy.ui.search.search

interface SearchInterface {
    fun totalCount(total: Int)
}
