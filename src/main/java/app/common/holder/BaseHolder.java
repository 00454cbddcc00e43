/*
 * Abstract generic base that gives every subclass a public, mutable Holder field.
 */
package app.common.holder;

public abstract class BaseHolder<T> {
    public Holder holder;
}
