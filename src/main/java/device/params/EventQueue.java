package device.params;

import java.util.ArrayList;
import java.util.LinkedList;

import event.PendingEvent;

public class EventQueue {

    public static final LinkedList<PendingEvent> events = new LinkedList<>();
    public static final LinkedList<String> pendingNames = new LinkedList<>();

    // Moves every queued event into the sink and returns how many were moved.
    public static int drainEvents(ArrayList<PendingEvent> sink){
        // Holding the lock on the list itself means the count, the copy and the clear all see the
        // same contents, as long as producers also lock on events.
        synchronized (events){
            int count = events.size();
            sink.addAll(events);
            events.clear();
            return count;
        }
    }

}
