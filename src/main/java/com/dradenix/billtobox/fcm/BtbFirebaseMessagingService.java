/*
 * Receives Firebase Cloud Messaging callbacks and hands both the incoming message and any
 * refreshed registration token to a MessageDispatcher, passing this service as the context.
 */
package com.dradenix.billtobox.fcm;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.MessageDispatcher;

public class BtbFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Created with the service, so each service object has its own dispatcher.
     */
    public MessageDispatcher dispatcher = new MessageDispatcher();

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // The base class runs its own handling first, and only then does the message reach the
        // dispatcher.
        super.onMessageReceived(message);
        dispatcher.handleMessage(this, message);

    }

    @Override
    public void onNewToken(@NonNull String token) {
        dispatcher.handleNewToken(this, token);
    }

}
