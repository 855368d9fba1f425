/*
 * Holds a certificate's url and name; id defaults to 0 when omitted.
 */
package com.garvalix.academy.models

data class CertificateModel(
    val id:Int=0,
    val url:String,
    val name:String
)
