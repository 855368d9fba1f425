/*
 * Declares an empty singleton object that holds no state or behavior.
 */
package com.garvalix.academy.repository

object CometChatRepository {

}
