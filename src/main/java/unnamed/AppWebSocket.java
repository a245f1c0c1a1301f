/*
 * Socket connection contract for joining and leaving named rooms, emitting events, sending raw
 * string messages, reconnecting and registering a user. Calls that produce traffic return a Flow
 * of SocketEventData. The nested static helpers build event emission from the interface's own
 * sendMessage and joinRooms by turning each SocketEvent into its value string. Each helper takes
 * the target socket as its first argument.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import com.dradenix.billtobox.v2.data.model.SocketEventData;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;

public interface AppWebSocket {

    @NonNull
    Flow<SocketEventData> joinRooms(@NonNull List<String> list);
    void leaveRoom(@NonNull String str);
    void disconnect();
    @NonNull
    Flow<SocketEventData> emitEvent(@NonNull SocketEvent event);
    @NonNull
    Flow<SocketEventData> emitEvents(@NonNull SocketEvent... args);
    @NonNull
    Flow<SocketEventData> sendMessage(@NonNull String str);
    void reconnect();
    @NonNull
    List<String> getRooms();
    void registerUser(@NonNull String str);

    /* compiled from: AppWebSocket.kt */
    @SourceDebugExtension("SMAP\nAppWebSocket.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppWebSocket.kt\ncom/dradenix/billtobox/v2/domain/helper/AppWebSocket$DefaultImpls\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,23:1\n11065#2:24\n11400#2,3:25\n*S KotlinDebug\n*F\n+ 1 AppWebSocket.kt\ncom/dradenix/billtobox/v2/domain/helper/AppWebSocket$DefaultImpls\n*L\n19#1:24\n19#1:25,3\n*E\n")
    final class DefaultImpls {
        @NonNull
        public static Flow<SocketEventData> emitEventDefault(@NonNull AppWebSocket appWebSocket, @NonNull SocketEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            return appWebSocket.sendMessage(event.getValue());
        }

        @NonNull
        public static Flow<SocketEventData> emitEventsDefault(@NonNull AppWebSocket appWebSocket, @NonNull SocketEvent... event) {
            Intrinsics.checkNotNullParameter(event, "event");
            // The list is pre-sized to the argument count, so it never grows while filling.
            ArrayList arrayList = new ArrayList(event.length);
            for (SocketEvent item : event) {
                arrayList.add(item.getValue());
            }
            return appWebSocket.joinRooms(arrayList);
        }
    }

}
