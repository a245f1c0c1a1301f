/*
 * Turns a list of data changes into events for the registrations that want them. generateEvents
 * first derives a move change for each changed child whose indexed value changed, then calls
 * addEvents once per event type. addEvents keeps the changes of that type and sorts them with
 * eventComparator under the query's index. It then asks each responding registration to create an
 * event, and createEvent adds the predecessor child name where the type needs it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Builds the events to raise for a list of changes and the registrations that respond to them.
 */
public class EventGenerator {
    public final Index index;
    public final QuerySpec context;

    public EventGenerator(QuerySpec context) {
        this.context = context;
        this.index = context.getIndex();
    }

    public static Index getIndex(EventGenerator generator) {
        return generator.index;
    }

    public final Comparator<Change> eventComparator() {
        return new Comparator<Change>() {
            @Override
            public int compare(Change change1, Change change2) {
                // Only child changes can be ordered, and a change without a child key fails this
                // assertion. Sort calls compare only when a type has at least two changes.
                Preconditions2.hardAssert(change1.getChildKey() != null && change2.getChildKey() != null);
                TreeEntry e1 = new TreeEntry(change1.getChildKey(), change1.getIndexedNode().getNode());
                TreeEntry e2 = new TreeEntry(change2.getChildKey(), change2.getIndexedNode().getNode());
                return EventGenerator.getIndex(EventGenerator.this).compare(e1, e2);
            }
        };
    }

    public final DataEvent createEvent(Change change, EventRegistration registration, IndexedNode query) {
        Event.EventType eventType = change.getEventType();
        // Value and removal events pass the change on unchanged. The other types get the name of
        // the child before this one in the event cache under the same index.
        Change eventChange = eventType.equals(Event.EventType.VALUE) || eventType.equals(Event.EventType.CHILD_REMOVED)
                ? change
                : change.changeWithPrevName(query.getPredecessorChildName(change.getChildKey(), change.getIndexedNode().getNode(), this.index));
        return registration.createEvent(eventChange, context);
    }

    /**
     * Collects the events for the given changes and registrations. A changed child whose indexed
     * value changed also produces a move event.
     */
    public List<DataEvent> generateEvents(List<Change> changes, IndexedNode eventCache, List<EventRegistration> registrations) {
        final List<DataEvent> events = new ArrayList<>();
        List<Change> moves = new ArrayList<>();
        for (Change change : changes) {
            if (change.getEventType().equals(Event.EventType.CHILD_CHANGED) && this.index.indexedValueChanged(change.getOldIndexedNode().getNode(), change.getIndexedNode().getNode())) {
                // The move is built from the new indexed node, so it sorts by the child's new
                // value.
                moves.add(Change.childMovedChange(change.getChildKey(), change.getIndexedNode()));
            }
        }
        // Events come out grouped by type in this order, with removals first and value events
        // last. For example, two added children and three registrations that respond to additions
        // give six addition events after the removals.
        addEvents(events, Event.EventType.CHILD_REMOVED, changes, registrations, eventCache);
        addEvents(events, Event.EventType.CHILD_ADDED, changes, registrations, eventCache);
        addEvents(events, Event.EventType.CHILD_MOVED, moves, registrations, eventCache);
        addEvents(events, Event.EventType.CHILD_CHANGED, changes, registrations, eventCache);
        addEvents(events, Event.EventType.VALUE, changes, registrations, eventCache);
        return events;
    }

    public final void addEvents(List<DataEvent> events, Event.EventType eventType, List<Change> changes, List<EventRegistration> registrations, IndexedNode query) {
        List<Change> filteredChanges = new ArrayList<>();
        for (Change change : changes) {
            if (change.getEventType().equals(eventType)) {
                filteredChanges.add(change);
            }
        }
        Collections.sort(filteredChanges, eventComparator());
        for (Change change : filteredChanges) {
            for (EventRegistration registration : registrations) {
                if (registration.respondsTo(eventType)) {
                    events.add(createEvent(change, registration, query));
                }
            }
        }
    }
}
