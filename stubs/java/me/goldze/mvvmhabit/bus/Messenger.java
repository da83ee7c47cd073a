// Stand-in for the mvvmhabit library: token-keyed messages between view models.
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * Holds recipients strongly, unlike mvvmhabit's Messenger, which keeps weak references, so only
 * unregister releases them.
 */
public class Messenger {
    private static final Messenger sDefault = new Messenger();
    private final List<Object[]> recipients = new ArrayList<>();

    public static Messenger getDefault() {
        return sDefault;
    }

    public synchronized void register(Object recipient, Object token, BindingAction action) {
        recipients.add(new Object[]{recipient, token, action});
    }

    public void sendNoMsg(Object token) {
        List<Object[]> targets;
        synchronized (this) {
            targets = new ArrayList<>(recipients);
        }
        for (Object[] r : targets) {
            if (token.equals(r[1])) ((BindingAction) r[2]).call();
        }
    }

    public synchronized void unregister(Object recipient, Object token) {
        for (int i = recipients.size() - 1; i >= 0; i--) {
            Object[] r = recipients.get(i);
            if (r[0] == recipient && token.equals(r[1])) recipients.remove(i);
        }
    }
}
