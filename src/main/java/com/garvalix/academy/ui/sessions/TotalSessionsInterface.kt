/*
 * Callback through which a session list reports its total count.
 */
package com.garvalix.academy.ui.sessions

interface TotalSessionsInterface{
    fun totalCount(count: Int)
}
