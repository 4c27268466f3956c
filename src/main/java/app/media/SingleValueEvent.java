package app.media;

import support.events.Event;
import support.events.EventReceiver;

public class SingleValueEvent<T> extends Event<T> {

    protected SingleValueEvent(T value) {
        super(value);
    }

    @Override
    public void dispatchTo(EventReceiver<T> receiver) {
        // Only MediaVisitor receivers get visitInsert; any other receiver is ignored.
        if (receiver instanceof MediaVisitor) {
            ((MediaVisitor<? super T>) receiver).visitInsert(getItem());
        }
    }

}
