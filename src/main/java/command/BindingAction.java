package command;

/**
 * The same no-argument body as {@link Action}, under the name some view models use.
 */
public interface BindingAction extends Action {
}
