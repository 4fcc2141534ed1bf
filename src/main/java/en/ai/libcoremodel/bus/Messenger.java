package en.ai.libcoremodel.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import command.Action;
import command.ValueCallback;

/**
 * In-process event bus. A recipient registers for a message class, optionally under a token, or
 * registers an action under a token alone. Messages are delivered at once on the sender's thread.
 * <ul>
 * <li>A registration for a class without a token gets every message of that class.</li>
 * <li>A registration for a class under a token gets the messages of that class sent with an equal
 * token.</li>
 * <li>An action under a token runs when that token is sent, as the token of a message or as the
 * message itself.</li>
 * </ul>
 * Recipients stay registered until {@link #unregister(Object)}.
 */
public class Messenger {
    private static volatile Messenger defaultInstance;

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    public <T> void register(Object recipient, Class<T> tClass, ValueCallback<T> callback) {
        registrations.add(new Registration(recipient, null, tClass, callback, null));
    }

    public <T> void register(Object recipient, Object token, Class<T> tClass, ValueCallback<T> callback) {
        registrations.add(new Registration(recipient, token, tClass, callback, null));
    }

    public void register(Object recipient, Object token, Action action) {
        registrations.add(new Registration(recipient, token, null, null, action));
    }

    public <T> void send(T message) {
        deliver(message, null);
    }

    public <T> void send(T message, Object token) {
        deliver(message, token);
    }

    public void unregister(Object recipient) {
        for (Registration registration : registrations) {
            if (registration.recipient == recipient) {
                registrations.remove(registration);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object message, Object token) {
        for (Registration registration : registrations) {
            if (registration.action != null) {
                Object sent = token != null ? token : message;
                if (registration.token.equals(sent)) {
                    registration.action.call();
                }
            } else if (registration.type.isInstance(message)
                    && (registration.token == null || registration.token.equals(token))) {
                ((ValueCallback<Object>) registration.callback).call(message);
            }
        }
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final ValueCallback<?> callback;
        final Action action;

        Registration(Object recipient, Object token, Class<?> type, ValueCallback<?> callback, Action action) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.callback = callback;
            this.action = action;
        }
    }
}
