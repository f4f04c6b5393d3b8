package com.gardetro.interfaces;

import android.os.Bundle;

/**
 * Interface for classes that can emit events in the JS VM
 */
public interface EventEmitter {
    /**
     * Emit an event
     *
     * @param viewTag: the view tag to emit the event from
     * @param eventName: name of the event to emit
     * @param eventBody: payload of the event
     */
    void emit(int viewTag, String eventName, Bundle eventBody);
    
    
    void emit(String eventName, Bundle eventBody);
    /**
     * Emit an event
     *
     * @param viewTag: the view tag to emit the event from
     * @param event: Event instance to emit
     */
    void emit(int viewTag, Event event);

    /**
     * Interface for JS events
     */
    interface Event {
        /**
         * Return the name of the event to emit
         */
        String getEventName();

        /**
         * Return the payload of the event to emit
         */
        Bundle getEventBody();

        /**
         * Return whether the event can be coalesced or not
         */
        boolean canCoalesce();

        /**
         * Return the key for coalescing if the event can be coalesced
         */
        short getCoalescingKey();
    }

    /**
     * BaseEvent class for coalescable events that share a single coalescing key
     */
    abstract class BaseEvent implements Event {
        /**
         * Every subclass may coalesce, and all share key 0. Only the event name separates them, so
         * override both methods for events that must never be merged.
         */
        @Override
        public boolean canCoalesce() {
            return true;
        }

        @Override
        public short getCoalescingKey() {
            return 0;
        }
    }
}
