/*
 * Collects Apollo FileUpload values for the profile image, certificates and profile video; each is
 * a mutable var that starts null.
 */
package com.garvalix.academy.models

import com.apollographql.apollo.api.FileUpload

data class RegisterInstructor(
    var profile_image:FileUpload?=null,
    var certificates:List<FileUpload>?=null,
    var profile_video:FileUpload?=null,
)
