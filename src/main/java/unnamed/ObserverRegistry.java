/*
 * Keeps a shared index of Subscriber lists keyed by subscriber, used to attach, detach and notify
 * them. attach files a subscriber under its own entry and, for non-broadcast keys, also under a
 * broadcast entry derived from its key id; detach undoes both. notifyListeners wakes either one
 * listener or one listener per distinct key, depending on whether the scope's key is broadcast. As
 * a lifecycle Observer, any change it receives detaches that subscriber. All map access locks on
 * the map itself.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import com.google.firebase.events.Subscriber;
import androidx.annotation.NonNull;

public class ObserverRegistry implements Observer<Subscriber> {
  public static ObserverRegistry INSTANCE = new ObserverRegistry();
  public final HashMap<Subscriber, List<Subscriber>> listenersByKey = new HashMap<>();

  @NonNull
  public static ObserverRegistry getInstance() {
    return INSTANCE;
  }

  @Override
  public void onChanged(Subscriber subscriber) {
    onUpdate(subscriber);
  }

  public void onUpdate(Subscriber subscriber) {
    detach(subscriber);
  }

  public void attach(Subscriber subscriber) {
    synchronized (listenersByKey) {
      List<Subscriber> list = listenersByKey.get(subscriber);
      if (list == null) {
        // Attaching the same instance twice adds it twice, and a single detach removes only one
        // copy.
        list = new ArrayList();
        listenersByKey.put(subscriber, list);
      }
      list.add(subscriber);
      if (!subscriber.getKey().isBroadcast()) {
        // The broadcast entry is found through a subscriber built from a key created from this
        // key's id, so the lookup relies on the map's equality of Subscriber keys.
        final Subscriber broadcastKey = subscriber.keyFor(KeyFactory.create(subscriber.getKey().getId()));
        list = listenersByKey.get(broadcastKey);
        if (list == null) {
          list = new ArrayList();
          listenersByKey.put(broadcastKey, list);
        }
        list.add(subscriber);
      }
      // Marks the subscriber attached and points it back at this registry only after both lists
      // are updated, still under the lock.
      subscriber.setAttached(true);
      subscriber.setObserver(this);
    }
  }

  public final void detach(Subscriber subscriber) {
    synchronized (listenersByKey) {
      boolean success = false;
      List<Subscriber> list = listenersByKey.get(subscriber);
      if (list != null) {
        for (int i = 0; i < list.size(); i++) {
          // Matches by identity and removes only the first occurrence of this exact instance, even
          // if equal subscribers share the list.
          if (list.get(i) == subscriber) {
            success = true;
            list.remove(i);
            break;
          }
        }
        // Emptied lists are dropped so the map keeps no keys without listeners.
        if (list.isEmpty()) {
          listenersByKey.remove(subscriber);
        }
      }
      // Failing to find the subscriber in its own list is tolerated only when it is not sticky;
      // otherwise false is passed to Checks.checkState.
      Checks.checkState(success || !subscriber.isSticky());
      if (!subscriber.getKey().isBroadcast()) {
        final Subscriber broadcastKey = subscriber.keyFor(
            KeyFactory.create(subscriber.getKey().getId()));
        list = listenersByKey.get(broadcastKey);
        if (list != null) {
          for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == subscriber) {
              list.remove(i);
              break;
            }
          }
          if (list.isEmpty()) {
            listenersByKey.remove(broadcastKey);
          }
        }
      }
    }
  }

  public void notifyListeners(Subscriber scope) {
    synchronized (listenersByKey) {
      List<Subscriber> list = listenersByKey.get(scope);
      if (list == null || list.isEmpty()) {
        return;
      }
      if (scope.getKey().isBroadcast()) {
        final HashSet<Object> keys = new HashSet<>();
        // Walks from the newest entry back, and the key set lets only the most recently added
        // listener per key be notified. For example, listeners with keys A, B, A notify the last A
        // and B.
        for (int i = list.size() - 1; i >= 0; i--) {
          final Subscriber listener = list.get(i);
          if (keys.contains(listener.getKey())) continue;
          keys.add(listener.getKey());
          listener.notifyChange();
        }
      } else {
        // For a non-broadcast scope, only the first and oldest listener in the list is notified.
        final Subscriber listener = list.get(0);
        listener.notifyChange();
      }
    }
  }
}
