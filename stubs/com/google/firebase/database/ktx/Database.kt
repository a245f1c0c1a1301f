// Stand-in for firebase-database-ktx (not served by any registry): only the members the app calls.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

/** The default database instance. */
val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
