/*
 * Holds the paged list of sessions with questions and the two flags the layout binds to. init
 * builds a LiveData from a DataSource factory. Each QuestionsDataSource it creates reports a total
 * count through DataSourceInterface, which clears the loading flag and sets the empty flag. The
 * fragment must call init before it reads questionsLiveData, and it feeds each emitted list to
 * setData.
 */
package com.garvalix.academy.ui.questions.sessions

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.garvalix.academy.SessionsWithQuestionsQuery
import com.garvalix.academy.dataSources.DataSourceInterface
import com.garvalix.academy.dataSources.QuestionsDataSource

class QuestionsViewModel : ViewModel() {

    lateinit var questionsLiveData: LiveData<PagedList<SessionsWithQuestionsQuery.Data1>>
    /**
     * Starts true, so the layout shows loading until the first totalCount callback arrives.
     */
    val isLoadingObservable = ObservableBoolean(true)
    val isEmptyObservable = ObservableBoolean()

    val questionsAdapter = QuestionsAdapter()

    /**
     * Pages are ten items, the first load is ten, and unloaded rows are null placeholders.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(10)
        .setInitialLoadSizeHint(10)
        .setEnablePlaceholders(true)
        .build()

    /**
     * Each call replaces questionsLiveData with a new one, so observers must read the field after
     * calling this.
     */
    fun init(context: Context) {
        questionsLiveData = LivePagedListBuilder(
            object : DataSource.Factory<String, SessionsWithQuestionsQuery.Data1>() {
                override fun create(): DataSource<String, SessionsWithQuestionsQuery.Data1> {
                    return QuestionsDataSource(
                        viewModelScope,
                        context,
                        object : DataSourceInterface {
                            override fun totalCount(total: Int) {
                                isLoadingObservable.set(false)
                                // A total of 0 sets the empty flag; any other count clears it.
                                isEmptyObservable.set(total == 0)
                            }
                        }
                    )
                }
            },
            pagedListConfig
        ).build()
    }

    fun setData(data: PagedList<SessionsWithQuestionsQuery.Data1>) {
        questionsAdapter.submitList(data)
    }
}
