package com.garvalix.academy.ui.notifications

import android.os.Bundle
import com.garvalix.academy.ui.utils.BaseActivity

class NotificationsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NotificationsFragment())
                .commit()
        }
    }
}
