// Stands in for the Bukkit server API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /** Runs every @EventHandler whose parameter takes this event. */
    public void callEvent(Object event) throws Exception {
        // Exceptions from a handler propagate here, while Bukkit logs them and goes on.
        for (Listener l : listeners)
            for (Method m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
                    m.invoke(l, event);
    }
}
