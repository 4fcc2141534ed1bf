package command;

/**
 * A command body that takes no argument.
 */
public interface Action {
    void call();
}
