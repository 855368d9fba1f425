/*
 * Callbacks for passing the confirmed-email bundle and moving focus between code cells.
 */
package com.garvalix.academy.ui.authentication.confirmEmail

import android.os.Bundle

interface ConfirmEmailInterface {
    fun emailConfirmed(data: Bundle?)
    fun requestFocus(currentCell: Int)
}
