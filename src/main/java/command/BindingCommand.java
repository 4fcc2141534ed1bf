package command;

/**
 * Wraps what a view model runs when a bound view reports an event: {@link #execute()} runs a
 * no-argument body, {@link #execute(Object)} hands the view's value to a one-argument body.
 */
public class BindingCommand<T> {
    private Action execute;
    private ValueCallback<T> consumer;

    public BindingCommand(Action execute) {
        this.execute = execute;
    }

    public BindingCommand(ValueCallback<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
