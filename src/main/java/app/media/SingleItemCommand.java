package app.media;

import app.command.Command;
import app.command.CommandVisitor;

public class SingleItemCommand<T> extends Command<T> {

    protected SingleItemCommand(T item) {
        super(item);
    }

    /**
     * Only MediaVisitor implementations react, and for them this command means delete. Other
     * visitors ignore it.
     */
    @Override
    public void accept(CommandVisitor<T> visitor) {
        if(visitor instanceof MediaVisitor) {
            MediaVisitor mediaVisitor = (MediaVisitor) visitor;
            mediaVisitor.visitDelete(getData());
        }
    }
}
