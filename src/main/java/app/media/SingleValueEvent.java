/*
 * An edit command carrying one value, which goes to visitInsert when the visitor is a MediaVisitor
 * and is ignored otherwise; the protected constructor limits creation to subclasses and this
 * package.
 */
package app.media;

import org.apache.commons.collections4.sequence.CommandVisitor;
import org.apache.commons.collections4.sequence.EditCommand;

public class SingleValueEvent<T> extends EditCommand<T> {

    protected SingleValueEvent(T value) {
        super(value);
    }

    @Override
    public void accept(CommandVisitor<T> receiver) {
        if (receiver instanceof MediaVisitor) {
            ((MediaVisitor<? super T>) receiver).visitInsert(getObject());
        }
    }

}
