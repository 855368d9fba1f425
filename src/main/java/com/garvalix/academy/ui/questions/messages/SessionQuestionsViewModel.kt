/*
 * Drives a screen that lists the messages of one session and lets the user post new ones. init
 * stores the session id and header fields, then loads page 1. After that, the scroll listener asks
 * getQuestions for later pages, which are appended on the main thread while page and isLastPage
 * advance. send and getMessage each fetch one message and prepend it through addNewMessage. When a
 * response has no data, MyApolloClient.handleResponseError gets a callback whose tokenRefreshed
 * repeats the same call with the same arguments; init must run first, because sessionId cannot be
 * read before it is set.
 */
package com.garvalix.academy.ui.questions.messages

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.GetMessagesMutation
import com.garvalix.academy.fragment.Message
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.QuestionRepository
import com.garvalix.academy.utils.SingleLiveEvent
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionQuestionsViewModel(application: Application) : AndroidViewModel(application) {
    
    /**
     * isLoading and isLastPage gate the scroll listener so only one page request runs at a time
     * and none follow the final page; isSendingMessage likewise blocks a second send until the
     * first returns or fails.
     */
    internal var isLoading = false
    internal var isLastPage = false
    internal var isSendingMessage = false
    
    val isLoadingObservable = ObservableBoolean()
    val imageObservable = ObservableField<String?>()
    val titleObservable = ObservableField<String?>()
    val questionObservable = ObservableField<String?>()
    
    /**
     * The adapter holds this same list, so every change to it here is followed by a matching
     * notify call on the adapter.
     */
    internal val sessionQuestionsList: ArrayList<Message> = ArrayList()
    val sessionQuestionsAdapter = SessionQuestionsAdapter(sessionQuestionsList)
    
    val sessionQuestionsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val totalItemCount = recyclerView.layoutManager!!.itemCount
            val visibleThreshold = 4
            
            val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            
            // Loads the next page when the list is scrolled close to its end
            if (!isLoading && !isLastPage) {
                // For example, with 20 items and a threshold of 4, a request starts once the two
                // positions add up to 16 or more; the check on lastVisibleItem skips the -1
                // returned when no row is visible.
                if (firstVisibleItem + lastVisibleItem >= totalItemCount - visibleThreshold
                    && lastVisibleItem >= 0
                ) {
                    getQuestions()
                }
            }
        }
    }
    
    /**
     * Reading sessionId before init sets it throws IllegalStateException.
     */
    internal var sessionId by Delegates.notNull<Int>()
        private set
    /**
     * Next page to request; getQuestions raises it after each loaded page that is not the last.
     */
    internal var page = 1
    private val perPage = 10
    
    val backClick = SingleLiveEvent<Boolean>()
    val newMessageEvent = SingleLiveEvent<Boolean>()
    
    fun init(context: Context, sessionId: Int, image: String?, title: String?) {
        this.sessionId = sessionId
        imageObservable.set(image)
        // A null title is shown as an empty string, while a null image stays null.
        titleObservable.set(title ?: "")
        getQuestions()
    }
    
    fun getQuestions(mPage: Int = page) {
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = QuestionRepository.getMessages(
                    getApplication(),
                    sessionId,
                    if (mPage == 1) 10 else perPage,
                    mPage
                )
                // A response without data counts as a failure: isLoading is cleared so scrolling
                // can ask again, and the error handler may refresh the token and call back to
                // reload this same page.
                if (response.data == null) {
                    isLoading = false
                    MyApolloClient.handleResponseError(
                        getApplication(),
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                getQuestions(mPage)
                            }
                        }
                    )
                } else {
                    withContext(Dispatchers.Main) {
                        // Loading page 1 replaces the list rather than appending to it, so a
                        // reload does not duplicate rows.
                        if (mPage == 1) {
                            sessionQuestionsList.clear()
                            sessionQuestionsAdapter.notifyDataSetChanged()
                        }
                        
                        // Taken before addAll so only the new rows are announced. With 10 old rows
                        // and 10 new ones this becomes notifyItemRangeInserted(10, 10). A response
                        // with no data inserts 0 rows.
                        val pastCount = sessionQuestionsList.size
                        sessionQuestionsList.addAll(
                            response.data!!.sessionsSeeMessages.session?.messages?.data?.map { q: GetMessagesMutation.Data1 ->
                                q.fragments.message
                            } ?: ArrayList()
                        )
                        
                        sessionQuestionsAdapter.notifyItemRangeInserted(pastCount, sessionQuestionsList.size - pastCount)
                        // The row that was last before the append is rebound too; with 10 old rows
                        // that is position 9.
                        if (pastCount > 0) sessionQuestionsAdapter.notifyItemChanged(pastCount - 1)
                        
                        // If the session or its messages are missing, isLastPage keeps its earlier
                        // value.
                        response.data!!.sessionsSeeMessages.session?.messages?.let { messages ->
                            isLastPage = !messages.paginatorInfo.fragments.paginator.hasMorePages
                        }
                        // page moves forward only while more pages remain, so a later call after
                        // the final page asks for that same page again.
                        if (!isLastPage) page++
                        isLoading = false
                    }
                }
            } catch (e: Exception) {
                isLoading = false
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(getApplication(), e)
                }
            }
        }
    }
    
    fun back(view: View) {
        backClick.postValue(true)
    }
    
    fun send(view: View) {
        val message = questionObservable.get()
        // Null or blank text is ignored, and a tap while a send is in flight does nothing.
        if (!message.isNullOrBlank() && !isSendingMessage) {
            isSendingMessage = true
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = QuestionRepository.sendMessage(
                        view.context,
                        sessionId,
                        message
                    )
                    // The flag is cleared as soon as the call returns, before the result is
                    // checked, so another send can start even if this response carries an error.
                    isSendingMessage = false
                    
                    val status = response.data?.messageCreate?.status?.fragments?.status
                    // The input is cleared only when the response includes a status; the created
                    // message is then read from the same response, and a null there falls through
                    // to the error handler.
                    val createdMessage = if (status != null) {
                        questionObservable.set(null)
                        response
                            .data!!
                            .messageCreate
                            ?.message
                            ?.fragments
                            ?.message
                    } else {
                        null
                    }
                    
                    if (createdMessage != null) {
                        withContext(Dispatchers.Main) {
                            addNewMessage(createdMessage)
                        }
                    } else {
                        MyApolloClient.handleResponseError(
                            view.context,
                            response,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    // The retry reads questionObservable again rather than reusing
                                    // message, so it sends whatever the field holds at that
                                    // moment.
                                    send(view)
                                }
                            }
                        )
                    }
                } catch (e: Exception) {
                    isSendingMessage = false
                    withContext(Dispatchers.Main) {
                        MyApolloClient.handleOnError(view.context, e)
                    }
                }
            }
        }
    }
    
    /**
     * Fetches one message by id and prepends it like a freshly sent one; if the response lacks it,
     * the handler may refresh the token and repeat the fetch with the same id.
     */
    fun getMessage(context: Context, messageId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = QuestionRepository.getMessage(
                    context,
                    messageId
                )
                
                val createdMessage = response
                    .data
                    ?.messageGet
                    ?.fragments
                    ?.message
                
                if (createdMessage != null) {
                    withContext(Dispatchers.Main) {
                        addNewMessage(createdMessage)
                    }
                } else {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                getMessage(context, messageId)
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }
    
    internal fun addNewMessage(message: Message?) {
        if (message != null) {
            // Single messages go in at index 0, while pages from getQuestions are appended at the
            // end.
            sessionQuestionsList.add(0, message)
            sessionQuestionsAdapter.notifyItemInserted(0)
            // Posted after the insert, so observers see a list that already contains the message.
            newMessageEvent.postValue(true)
        }
    }
}
