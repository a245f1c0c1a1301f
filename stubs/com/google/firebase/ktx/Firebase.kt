// Stand-in for firebase-common-ktx (not served by any registry): the `Firebase` receiver of the ktx extensions.
package com.google.firebase.ktx

object Firebase
