/*
 * Adds insert, delete and move visits to the sequence-edit command visitor.
 */
package app.media;

import org.apache.commons.collections4.sequence.CommandVisitor;

public interface MediaVisitor<T> extends CommandVisitor<T> {

    void visitInsert(T data);

    void visitDelete(T data);

    void visitMove(T origin, T destination);
}
