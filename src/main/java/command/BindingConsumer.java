package command;

/**
 * The same one-argument body as {@link ValueCallback}, under the name some view models use.
 */
public interface BindingConsumer<T> extends ValueCallback<T> {
}
