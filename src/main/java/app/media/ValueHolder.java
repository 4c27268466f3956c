/*
 * An immutable wrapper that lets a possibly null value travel as one object.
 */
package app.media;

public class ValueHolder<M> {

    private final M value;

    public ValueHolder(M value) {
        this.value = value;
    }

    public M getValue() {
        return value;
    }
}
