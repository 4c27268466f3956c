/*
 * An edit command holding a pair: the first constructor value is kept here, the second becomes the
 * command's object, and a MediaVisitor receives both through visitMove.
 */
package app.media;

import org.apache.commons.collections4.sequence.CommandVisitor;
import org.apache.commons.collections4.sequence.EditCommand;

public class ItemPairEvent<T> extends EditCommand<T> {

    private final T value;

    public ItemPairEvent(T value, T after) {
        super(after);
        this.value = value;
    }

    @Override
    public void accept(CommandVisitor<T> receiver) {
        if (receiver instanceof MediaVisitor) {
            ((MediaVisitor<T>) receiver).visitMove(value, getObject());
        }
    }
}
