/*
 * Holds the plugin's chat messages and server name in static fields with built-in defaults, and
 * copies them to and from a YAML file. save writes the current values, and load overwrites them
 * with what the file holds under the same keys.
 */
package com.gmail.thejoutt.viptec;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.configuration.file.YamlConfiguration;

public class config {

    public static String HealMessage1 = "You have been healed!";
    public static String HealMessage2 = "Thanks for buying vip!";
    public static String ServerName = "";
    public static String FeedMessage1 = "You Have been feed!";
    public static String FeedMessage2 = "Thanks for buying Vip!";

    /**
     * A relative path, resolved against the server process's working directory.
     */
    public static File configFile = new File("plugins/VipTech/config.yml");

    public static void load()
    {
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(configFile);
        // Keys must match those written in save; a key absent from the file makes getString return
        // null here.
        config.HealMessage1 = yaml.getString("HealMessages.1");
        config.HealMessage2 = yaml.getString("HealMessages.2");
        config.ServerName = yaml.getString("ServerName");
        config.FeedMessage1 = yaml.getString("FeedMessages.1");
        config.FeedMessage2 = yaml.getString("FeedMessages.2");
    }
    public static void save()
    {
        // A fresh configuration, so the file ends up with exactly these five keys.
        YamlConfiguration yaml = new YamlConfiguration();

        yaml.set("HealMessages.1", HealMessage1);
        yaml.set("HealMessages.2", HealMessage2);
        yaml.set("ServerName", ServerName);
        yaml.set("FeedMessages.1", FeedMessage1);
        yaml.set("FeedMessages.2", FeedMessage2);

        try {
            yaml.save(configFile);
            main.log.log(Level.INFO, "Config Cargada!");
        } catch (Exception e) {
            main.log.log(Level.WARNING, "Error Cargando el Config {0}", e.getMessage());
        }

    }
}
