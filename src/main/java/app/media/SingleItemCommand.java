/*
 * Wraps one object as an edit command whose accept calls visitDelete on visitors that are
 * MediaVisitors and does nothing for any other visitor.
 */
package app.media;

import org.apache.commons.collections4.sequence.CommandVisitor;
import org.apache.commons.collections4.sequence.EditCommand;

public class SingleItemCommand<T> extends EditCommand<T> {

    protected SingleItemCommand(T item) {
        super(item);
    }

    @Override
    public void accept(CommandVisitor<T> visitor) {
        if(visitor instanceof MediaVisitor) {
            MediaVisitor mediaVisitor = (MediaVisitor) visitor;
            mediaVisitor.visitDelete(getObject());
        }
    }
}
