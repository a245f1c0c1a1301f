package unnamed;

import com.dradenix.billtobox.v2.data.model.SocketEventData;

import java.util.ArrayList;
import java.util.List;

public interface AppWebSocket {

    @NonNull3
    Flow2<SocketEventData> joinRooms(@NonNull3 List<String> list);
    void leaveRoom(@NonNull3 String str);
    void disconnect();
    @NonNull3
    Flow2<SocketEventData> emitEvent(@NonNull3 Event2 event);
    @NonNull3
    Flow2<SocketEventData> emitEvents(@NonNull3 Event2... args);
    @NonNull3
    Flow2<SocketEventData> sendMessage(@NonNull3 String str);
    void reconnect();
    @NonNull3
    List<String> getRooms();
    void registerUser(@NonNull3 String str);

    /* compiled from: AppWebSocket.kt */
    @SourceDebugExtension("SMAP\nAppWebSocket.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppWebSocket.kt\ncom/dradenix/billtobox/v2/domain/helper/AppWebSocket$DefaultImpls\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,23:1\n11065#2:24\n11400#2,3:25\n*S KotlinDebug\n*F\n+ 1 AppWebSocket.kt\ncom/dradenix/billtobox/v2/domain/helper/AppWebSocket$DefaultImpls\n*L\n19#1:24\n19#1:25,3\n*E\n")
    final class DefaultImpls {
        @NonNull3
        public static Flow2<SocketEventData> emitEventDefault(@NonNull3 AppWebSocket appWebSocket, @NonNull3 Event2 event) {
            Intrinsics.checkNotNullParameter(event, "event");
            return appWebSocket.sendMessage(event.getName());
        }

        @NonNull3
        public static Flow2<SocketEventData> emitEventsDefault(@NonNull3 AppWebSocket appWebSocket, @NonNull3 Event2... event) {
            Intrinsics.checkNotNullParameter(event, "event");
            ArrayList arrayList = new ArrayList(event.length);
            for (Event2 item : event) {
                arrayList.add(item.getName());
            }
            return appWebSocket.joinRooms(arrayList);
        }
    }

}
