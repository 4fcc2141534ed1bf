package command;

/**
 * A command body that takes one argument.
 */
public interface ValueCallback<T> {
    void call(T t);
}
