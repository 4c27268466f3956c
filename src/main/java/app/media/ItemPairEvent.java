package app.media;

import support.events.Event;
import support.events.EventReceiver;

/**
 * The base event carries the after item; value keeps the one before, so a visitor receives both.
 */
public class ItemPairEvent<T> extends Event<T> {

    private final T value;

    public ItemPairEvent(T value, T after) {
        super(after);
        this.value = value;
    }

    @Override
    public void dispatchTo(EventReceiver receiver) {
        // Only MediaVisitor receivers get visitMove(before, after); any other receiver is ignored.
        if (receiver instanceof MediaVisitor) {
            ((MediaVisitor<T>) receiver).visitMove(value, getItem());
        }
    }
}
