/*
 * Callbacks that let a row delete or replace the item at an index.
 */
package com.garvalix.academy.ui.sessions.past.info

interface LearningMaterialInterface {
    fun delete(index: Int)
    fun replace(index: Int, id: Int)
}
