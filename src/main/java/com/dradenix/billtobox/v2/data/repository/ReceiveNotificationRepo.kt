package com.dradenix.billtobox.v2.data.repository

import android.util.Log
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.SocketEventData
import unnamed.*
import unnamed.SocketEvent.*
import unnamed.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Turns socket events into SocketEventMessage values for the purchase, sale and recycle bin screens.
 * Collectors run in the caller's scope and stop only when that scope is cancelled.
 */
class ReceiveNotificationRepo(
    private val appWebSocket: AppWebSocket, private val appResources: ValueHandler
) {


    /**
     * get the count from notification
     * @param data
     * @param key result, not_processed...
     */
    private fun getCount(data: SocketEventData, key: String = "total"): Int {
        // get result
        val result = data.data["result"] as Map<String, Any>
        // Going through a string accepts counts that arrive as Double, Int or text: 3.0 or "3"
        // gives 3, 3.7 is cut to 3. A missing key becomes "null", which fails to parse and gives
        // 0.
        return "${result[key]}".toDoubleOrNull()?.toInt() ?: 0
    }

    /**
     * get archive type
     * @param type incoming, outgoing
     */
    private fun toArchiveType(type: String) = when (type) {
        "incoming" -> ArchiveType.Purchase
        "outgoing" -> ArchiveType.Sale
        else -> null
    }

    /**
     * this is the success of data initiate
     * @param data
     * @param event do not pass
     */
    private fun getInitiatedMessage(data: SocketEventData, event: SocketEvent): String {
        // The text is filled with the action name and the "total" count, which is 0 when absent.
        val template = appResources.getString(R.string.your_request_for_document_was_initiated)
        return template.fillPlaceholders("{n}", getActionName(event), getCount(data).toString())
    }

    /**
     * gets the message type from the notice of the data
     * notice - "bulk_actions.notice.partially_processed" => MessageType.Warning;
     * notice - "bulk_actions.notice.not_processed" => Error;
     * notice - "bulk_actions.notice.not_processable" => Error;
     * anything else => Success
     * @param data
     */
    private fun getNoticeType(data: SocketEventData): MessageType {
        // A missing or non-string notice is matched by else, so it counts as Success.
        return when (data.data["notice"]) {
            "bulk_actions.notice.partially_processed" -> MessageType.Warning
            "bulk_actions.notice.not_processed",
            "bulk_actions.notice.not_processable" -> MessageType.Error
            else -> MessageType.Success
        }
    }

    /**
     * this is the bulk message for processable data (success, warning or error)
     * @param event do not include purchase & sale & move documents
     */
    private fun getBulkMessage(data: SocketEventData, event: SocketEvent): String {
        // This label keeps its original case, unlike getActionName. Events not listed give an
        // empty label.
        val actionLabel = when (event) {
            INCOMING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSABLE,
            OUTGOING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSABLE -> appResources.getString(R.string.delete)
            OUTGOING_BULK_ACTIONS_SEND_DOCUMENTS_PROCESSABLE -> appResources.getString(R.string.delivery)
            OUTGOING_BULK_ACTIONS_ARCHIVE_OUTGOING_DOCUMENTS_PROCESSABLE -> appResources.getString(
                R.string.archiving
            )
            INCOMING_BULK_ACTIONS_MARK_AS_PAID_PROCESSABLE,
            OUTGOING_BULK_ACTIONS_MARK_AS_PAID_PROCESSABLE -> appResources.getString(
                R.string.item_mark_as_paid_button
            )
            INCOMING_BULK_ACTIONS_APPROVE_RECEPTION_1_58_PROCESSABLE -> appResources.getString(
                R.string.document_approval
            )
            OUTGOING_BULK_ACTIONS_MARK_AS_WILL_NOT_BE_PAID_PROCESSABLE -> appResources.getString(
                R.string.mark_as_will_not_be_paid
            )
            else -> ""
        }
        // Warning counts come from "processable"/"not_processable". The other branches use
        // "total". For example, 3 processable and 2 not processable fill 3 and 5.
        return when (getNoticeType(data)) {
            MessageType.Success -> {
                appResources.getString(R.string.initiated_for_documents)
                    .fillPlaceholders("{n}", actionLabel, getCount(data).toString())

            }
            MessageType.Warning -> {
                getWarningMessage(
                    getActionName(event), getCount(data, "processable"), getCount(data, "not_processable")
                )
            }
            MessageType.Error -> {
                getErrorMessage(getActionName(event), getCount(data))
            }
        }

    }

    /**
     * after all successful it will display this message
     */
    private fun getSuccessMessage(actionName: String): String {
        return appResources.getString(R.string.your_request_was_successfully_completed)
            .fillPlaceholders("{n}", actionName)
    }

    /**
     * The second number is the sum of both counts, so 3 processed and 2 not processed give 3 and
     * 5.
     */
    private fun getWarningMessage(actionName: String, processed: Int, notProcessed: Int): String {
        return appResources.getString(R.string.your_request_was_successfully_completed_for)
            .fillPlaceholders("{n}", actionName, processed.toString(), (processed + notProcessed).toString())
    }

    private fun getErrorMessage(actionName: String, count: Int): String {
        return appResources.getString(R.string.your_request_for_document_could_not_be_processed)
            .fillPlaceholders("{n}", actionName, count.toString())
    }

    /**
     * gets the lower-case action name of the event
     * @param event initiated, processable and processed events
     */
    private fun getActionName(event: SocketEvent): String = when (event) {
        INCOMING_BULK_ACTION_DELETE_DOCUMENTS_INITIATED,
        INCOMING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSED,
        INCOMING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSABLE,

        OUTGOING_BULK_ACTION_DELETE_DOCUMENTS_INITIATED,
        OUTGOING_BULK_ACTION_DELETE_DOCUMENTS_PROCESSED,
        OUTGOING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSABLE -> appResources.getString(R.string.delete)
            .lowercase()
        INCOMING_BULK_ACTIONS_MARK_AS_PAID_INITIATED,
        INCOMING_BULK_ACTIONS_MARK_AS_PAID_PROCESSED,
        INCOMING_BULK_ACTIONS_MARK_AS_PAID_PROCESSABLE,
        OUTGOING_BULK_ACTIONS_MARK_AS_PAID_INITIATED,
        OUTGOING_BULK_ACTIONS_MARK_AS_PAID_PROCESSABLE,
        OUTGOING_BULK_ACTIONS_MARK_AS_PAID_PROCESSED -> appResources.getString(R.string.item_mark_as_paid_button)
            .lowercase()
        INCOMING_BULK_ACTIONS_APPROVE_RECEPTION_1_58_INITIATED,
        INCOMING_BULK_ACTIONS_APPROVE_RECEPTION_1_58_PROCESSABLE,
        INCOMING_BULK_ACTIONS_APPROVE_RECEPTION_1_58_PROCESSED -> appResources.getString(R.string.document_approval)
            .lowercase()
        // Forward initiation uses a whole sentence as its action name, lowercased like the rest.
        INCOMING_BULK_ACTIONS_FORWARD_DOCUMENTS_INITIATED -> appResources.getString(R.string.you_requested_the_forward_of_documents)
            .lowercase()
        OUTGOING_BULK_ACTIONS_SEND_DOCUMENTS_PROCESSABLE,
        OUTGOING_BULK_ACTIONS_SEND_DOCUMENTS_PROCESSED -> appResources.getString(R.string.send)
            .lowercase()
        OUTGOING_BULK_ACTIONS_ARCHIVE_OUTGOING_DOCUMENTS_PROCESSABLE,
        OUTGOING_BULK_ACTIONS_ARCHIVE_OUTGOING_DOCUMENTS_PROCESSED -> appResources.getString(R.string.archive)
            .lowercase()
        OUTGOING_BULK_ACTIONS_MARK_AS_WILL_NOT_BE_PAID_INITIATED,
        OUTGOING_BULK_ACTIONS_MARK_AS_WILL_NOT_BE_PAID_PROCESSABLE,
        OUTGOING_BULK_ACTIONS_MARK_AS_WILL_NOT_BE_PAID_PROCESSED -> appResources.getString(R.string.mark_as_will_not_be_paid)
            .lowercase()
        else -> ""
    }

    /**
     * this function get the main message (title)
     * @param event this the main name for action
     *
     */

    private fun getFinishedMessage(event: SocketEvent, data: SocketEventData): String {
        // Forward completion always yields an empty text, but the message is still sent with its
        // notice type.
        if (event == INCOMING_BULK_ACTIONS_FORWARD_DOCUMENTS_PROCESSED) {
            // this does not have any message
            return ""
        }
        val actionName = getActionName(event)
        // Finished events read "processed"/"not_processed". The error count is only the
        // unprocessed documents, not "total".
        return when (getNoticeType(data)) {
            MessageType.Success -> {
                getSuccessMessage(actionName)
            }
            MessageType.Warning -> {
                getWarningMessage(
                    actionName, getCount(data, "processed"), getCount(data, "not_processed")
                )
            }
            else -> {
                getErrorMessage(actionName, getCount(data, "not_processed"))
            }
        }
    }

    private fun registerEvent(
        event: SocketEvent,
        scope: CoroutineScope,
        callback: suspend (message: SocketEventMessage) -> Unit,
        transform: suspend (data: SocketEventData) -> SocketEventMessage?
    ) {
        // This logs every registration, including each event registered in a loop.
        Log.e("AppWebSocket", "Register event $event")
        appWebSocket.emitEvent(event).onEach {
            // Each payload gets its own coroutine, so a slow transform or callback does not hold
            // up the flow. Messages may finish out of order. Failures go to exceptionHandler.
            scope.launch(exceptionHandler) {
                val message = transform(it)
                // A null from transform means the payload is ignored and callback is not called.
                if (message != null) callback(message)
            }
        }.launchIn(scope)
    }

    private fun registerEvents(
        events: List<SocketEvent>,
        scope: CoroutineScope,
        callback: suspend (message: SocketEventMessage) -> Unit,
        transform: suspend (data: SocketEventData) -> SocketEventMessage?
    ) {
        // Every room in the list shares one transform, so the payload cannot tell the caller which
        // event fired.
        appWebSocket.joinRooms(events.map { it.value }).onEach {
            scope.launch(exceptionHandler) {
                val message = transform(it)
                if (message != null) callback(message)
            }
        }.launchIn(scope)
    }
    /**
     * This suspends until the event first arrives and returns only that payload. If it never
     * comes, it never returns.
     */
    suspend fun awaitFirstEvent(event: SocketEvent): SocketEventData{
        return appWebSocket.emitEvent(event)
            .take(1) // Take only the first value
            .first() // Suspend until that value arrives
    }
    /**
     * The socket disconnects before reconnecting, so the new connection starts fresh.
     */
    fun reset() {
        appWebSocket.disconnect()
        appWebSocket.reconnect()
    }

    fun registerUser(channel:String){
        appWebSocket.registerUser(channel)
    }

    /**
     * this function listen active Purchase;
     * then it will return me the function with ErrorMessage
     * @param scope use on function
     * @param callback called with each message
     */
    fun subscribeActivePurchase(scope: CoroutineScope, callback: suspend (message: SocketEventMessage) -> Unit) {
        // this will be for receiving purchase
        registerEvent(DOCUMENT_CREATE_OR_DESTROY, scope, callback) {
            // A missing context stringifies to "null", maps to no archive type, and the event is
            // dropped.
            val archiveType = toArchiveType("${it.data["context"]}")
            // only accept Purchase create document
            if (archiveType == ArchiveType.Purchase && it.data["action"]=="create") ErrorMessage(archiveType) else null
        }
        /* document trigger
            - used for bulk_move documents
            - and document status update
         */
        registerEvents(listOf(
            INCOMING_DOCUMENT_STATUS_UPDATE, INCOMING_BULK_ACTIONS_DOC_CENTER_MOVE
        ), scope, callback) {
            // Any status update or move in this room yields a plain Purchase message, whatever the
            // payload holds.
            ErrorMessage(ArchiveType.Purchase)
        }
        // now bulk actions
        // this is for initiate. it will return me the message
        for (event in listOf(
            INCOMING_BULK_ACTION_DELETE_DOCUMENTS_INITIATED,
            INCOMING_BULK_ACTIONS_MARK_AS_PAID_INITIATED,
            INCOMING_BULK_ACTIONS_APPROVE_RECEPTION_1_58_INITIATED,
            INCOMING_BULK_ACTIONS_FORWARD_DOCUMENTS_INITIATED
        )) {
            // The loop variable is fresh on each pass, so every lambda keeps its own event.
            registerEvent(event, scope, callback) {
                ErrorMessage(ArchiveType.Purchase, getInitiatedMessage(it, event))
            }
        }


        // we will receive data when the documents are checked as processable
        for (event in listOf(
            INCOMING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSABLE,
            INCOMING_BULK_ACTIONS_MARK_AS_PAID_PROCESSABLE,
            INCOMING_BULK_ACTIONS_APPROVE_RECEPTION_1_58_PROCESSABLE
        )) {
            registerEvent(event, scope, callback) {
                ErrorMessage(ArchiveType.Purchase, getBulkMessage(it, event), getNoticeType(it))
            }
        }

        /**
         * when request completed then it will return success, Warning or Error
         */
        for (event in listOf(
            INCOMING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSED,
            INCOMING_BULK_ACTIONS_MARK_AS_PAID_PROCESSED,
            INCOMING_BULK_ACTIONS_APPROVE_RECEPTION_1_58_PROCESSED,
            INCOMING_BULK_ACTIONS_FORWARD_DOCUMENTS_PROCESSED
        )) {
            registerEvent(event, scope, callback) {
                ErrorMessage(ArchiveType.Purchase, getFinishedMessage(event, it), getNoticeType(it))
            }
        }
    }

    fun subscribeActiveSale(scope: CoroutineScope, callback: suspend (message: SocketEventMessage) -> Unit) {
        // this will be for receiving sale
        registerEvent(DOCUMENT_CREATE_OR_DESTROY, scope, callback) {
            // Purchase and Sale both listen to this event. Each keeps only creations in its own
            // context.
            val archiveType = toArchiveType("${it.data["context"]}")
            // only accept Sale create document
            if (archiveType == ArchiveType.Sale && it.data["action"]=="create") ErrorMessage(archiveType) else null
        }

        // after we updated the document status. we just trigger the list
        registerEvent(OUTGOING_DOCUMENT_STATUS_UPDATE,scope,callback){
            // Every outgoing status update yields a plain Sale message, whatever the payload
            // holds.
            ErrorMessage(ArchiveType.Sale)
        }
        for (event in listOf(
            OUTGOING_BULK_ACTIONS_MARK_AS_PAID_INITIATED,
            OUTGOING_BULK_ACTIONS_MARK_AS_WILL_NOT_BE_PAID_INITIATED,
            OUTGOING_BULK_ACTION_DELETE_DOCUMENTS_INITIATED
        )){
            registerEvent(event,scope,callback){
                ErrorMessage(ArchiveType.Sale,getInitiatedMessage(it,event))
            }
        }
        /**
         * After first message Data
         */
        for (event in listOf(
            OUTGOING_BULK_ACTIONS_MARK_AS_PAID_PROCESSABLE, OUTGOING_BULK_ACTIONS_MARK_AS_WILL_NOT_BE_PAID_PROCESSABLE,
            OUTGOING_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSABLE, OUTGOING_BULK_ACTIONS_ARCHIVE_OUTGOING_DOCUMENTS_PROCESSABLE,
            OUTGOING_BULK_ACTIONS_SEND_DOCUMENTS_PROCESSABLE
        )){
            registerEvent(event,scope,callback){
                ErrorMessage(ArchiveType.Sale,getBulkMessage(it,event),getNoticeType(it))
            }
        }
        for (event in listOf(
              OUTGOING_BULK_ACTIONS_MARK_AS_PAID_PROCESSED, OUTGOING_BULK_ACTIONS_MARK_AS_WILL_NOT_BE_PAID_PROCESSED,
            OUTGOING_BULK_ACTION_DELETE_DOCUMENTS_PROCESSED, OUTGOING_BULK_ACTIONS_ARCHIVE_OUTGOING_DOCUMENTS_PROCESSED,
            OUTGOING_BULK_ACTIONS_SEND_DOCUMENTS_PROCESSED
        )){
            registerEvent(event,scope,callback){
                ErrorMessage(ArchiveType.Sale,getFinishedMessage(event,it),getNoticeType(it))
            }
        }

    }

    fun subscribeRecycleBin(scope: CoroutineScope, callback: suspend (message: SocketEventMessage) -> Unit){
        // with normal Purchase document destroy
        registerEvent(DOCUMENT_CREATE_OR_DESTROY,scope,callback){
            // it will get null if data is not correct
            if (toArchiveType("${it.data["context"]}") == ArchiveType.Purchase && it.data["action"]=="destroy") EventMessage(DOCUMENT_CREATE_OR_DESTROY) else null
        }
        // with bulk
        registerEvent(RECYCLE_BIN_BULK_ACTIONS_DELETE_DOCUMENTS_INITIATED,scope,callback){
            // The action name for this event is empty, so only the count fills the initiated text.
            val event = RECYCLE_BIN_BULK_ACTIONS_DELETE_DOCUMENTS_INITIATED
            // if result is not 0 then update. otherwise do nothing
            if (getCount(it) ==0) null else EventMessage(event,getInitiatedMessage(it,event))
        }

        registerEvent(RECYCLE_BIN_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSED, scope,callback){
            val event = RECYCLE_BIN_BULK_ACTIONS_DELETE_DOCUMENTS_PROCESSED
            EventMessage(event,getFinishedMessage(event,it),getNoticeType(it))
        }
    }
    /**
     * This leaves the room only. Collectors started by the subscribe functions keep running until
     * their scope is cancelled.
     */
    fun unsubscribe(channel:String){
        appWebSocket.leaveRoom(channel)
    }

    /** Leaves every room joined, e.g. before the rooms of another company are joined. */
    fun clearAll() {
        appWebSocket.rooms.forEach { appWebSocket.leaveRoom(it) }
    }
}
