package com.gmail.thejoutt.viptec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Loads each part's build on the stand-in server, as a server does, and plays its jobs. */
class VipTechTest {
    /**
     * Relative to the working directory; run deletes it first, so no test sees another test's
     * edits.
     */
    static final Path CONFIG = Path.of("plugins/VipTech/config.yml");
    /**
     * Equals any one-item TNT stack, since ItemStack compares only type and amount.
     */
    static final ItemStack TNT = new ItemStack(Material.TNT, 1, (short) 0);

    static Server run(String part, String... lines) throws Exception {
        Files.deleteIfExists(CONFIG);
        // The folder needs plugin.yml and the compiled main class, built beforehand.
        Server server = new Server(new File("../../" + part + "/target/classes"));
        for (String line : lines) server.act(line);
        return server;
    }

    static void editServerName() throws Exception {
        // Changes nothing unless the saved file holds exactly ServerName: '', and the Edited
        // checks then fail.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("ServerName: ''", "ServerName: Edited"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"001_viptec", "002_viptec"})
    void configIsWrittenAndReloaded(String part) throws Exception {
        Server s = run(part, "perm viptech.reload");
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(CONFIG.toFile());
        // getString compares keys as text, so numbered keys match whether YAML read them as
        // numbers or as strings.
        for (String key : new String[] {"HealMessages.1", "HealMessages.2", "ServerName", "FeedMessages.1", "FeedMessages.2"})
            assertNotNull(yaml.getString(key), key);
        // The edit goes to disk behind the running plugin and shows only after /viptechr reloads
        // it.
        editServerName();
        s.act("/viptechr");
        s.act("/viptech");
        assertTrue(s.player.messages.contains("§9VipTech " + (part.startsWith("001") ? "1.0" : "3.0")));
        assertTrue(s.player.messages.contains("§bThaks for §6Edited§b by using this plugin!"));
        // The console holds every permission and is not a player; the test fails if any of these
        // commands throws.
        s.act("console /viptechr");
        s.act("console /viptech");
        s.act("console /heal");
        s.act("console /feed");
        assertTrue(s.consoleMessages.containsAll(List.of("§9The config has been reloaded", "§bThaks for §6Edited§b by using this plugin!")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"001_viptec", "002_viptec"})
    void healCommand(String part) throws Exception {
        // hurt sets health and food to 1, so 20 afterwards shows both were restored.
        Server s = run(part, "perm viptech.heal", "hurt", "/heal");
        assertEquals(20, s.player.health);
        assertEquals(20, s.player.foodLevel);
        assertTrue(s.player.messages.containsAll(List.of("§6You have been healed!", "§cThanks for buying vip!")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"001_viptec", "002_viptec"})
    void healAndFeedSigns(String part) throws Exception {
        Server s = run(part, "perm viptech.heal.create", "perm viptech.heal", "perm viptech.feed.create", "perm viptech.feed",
                "hurt", "sign [Heal]");
        assertEquals("§3[Heal]", s.sign.getLine(0));
        s.act("click");
        assertEquals(20, s.player.health);
        assertEquals(20, s.player.foodLevel);
        s.act("hurt");
        // Lower-case [feed] must still become §4[Feed].
        s.act("sign [feed]");
        assertEquals("§4[Feed]", s.sign.getLine(0));
        s.act("click");
        // A feed sign restores food only, so health stays at 1.
        assertEquals(1, s.player.health);
        assertEquals(20, s.player.foodLevel);
    }

    @ParameterizedTest
    @ValueSource(strings = {"001_viptec", "002_viptec"})
    void missingPermissionsChangeNothing(String part) throws Exception {
        Server s = run(part, "hurt", "/heal", "/feed", "sign [Heal]");
        assertEquals("[Heal]", s.sign.getLine(0));
        s.act("sign [Feed]");
        assertEquals("[Feed]", s.sign.getLine(0));
        editServerName();
        s.act("/viptechr");
        s.act("/viptech");
        // Without viptech.reload the edit is never read, so the name is still empty.
        assertTrue(s.player.messages.contains("§bThaks for §6§b by using this plugin!"));
        s.act("perm viptech.heal.create");
        s.act("perm viptech.feed");
        s.act("sign [Heal]");
        // The player may create the heal sign but lacks viptech.heal, so the click must change
        // neither value.
        s.act("click");
        assertEquals(1, s.player.health);
        assertEquals(1, s.player.foodLevel);
    }

    @ParameterizedTest
    @ValueSource(strings = {"001_viptec", "002_viptec"})
    void plainBlockOrAirHealsNoOne(String part) throws Exception {
        // No sign has been placed yet, so click hits a plain block state.
        Server s = run(part, "perm viptech.heal", "hurt", "click");
        assertEquals(1, s.player.health);
        s.act("perm viptech.heal.create");
        s.act("sign [Heal]");
        s.player.getInventory().addItem(TNT);
        s.act("air");
        assertEquals(1, s.player.health);
    }

    @Test
    void feedCommand() throws Exception {
        Server s = run("002_viptec", "perm viptech.feed", "hurt", "/feed");
        assertEquals(1, s.player.health);
        assertEquals(20, s.player.foodLevel);
        assertTrue(s.player.messages.containsAll(List.of("§cYou Have been feed!", "§6Thanks for buying Vip!")));
    }

    @Test
    void bazookaSignGivesOneTnt() throws Exception {
        // Placed before bazooka.create, the sign stays plain and its click gives nothing; a TNT
        // given here would merge with the later one and break the one-TNT check below.
        Server s = run("002_viptec", "sign [Bazooka]", "perm viptech.bazooka", "click");
        assertEquals("[Bazooka]", s.sign.getLine(0));
        s.act("perm viptech.bazooka.create");
        s.act("sign [Bazooka]");
        assertEquals("§4[Bazooka]", s.sign.getLine(0));
        s.act("click");
        assertEquals(TNT, s.player.getItemInHand());
    }

    @Test
    void bazookaFiresAndHitsHarderWhileHoldingTnt() throws Exception {
        Server s = run("002_viptec");
        s.player.getInventory().addItem(TNT);
        assertEquals("", s.act("air"));
        s.act("perm viptech.bazooka");
        // Firing uses the only TNT, so the hand is AIR and the next hit gives the base 6.
        assertEquals("Fireball incendiary=false yield=0.0", s.act("air"));
        assertTrue(s.player.messages.contains("§cYou have been trowed a missile!"));
        assertEquals(Material.AIR, s.player.getItemInHand().getType());
        assertEquals("Damage 6.0", s.act("hit"));
        s.player.getInventory().addItem(TNT);
        s.player.getInventory().addItem(TNT);
        // Two TNT merge into slot 0, and firing uses one, so TNT is still held at impact and the
        // damage rises from 6 to 30.
        assertTrue(s.act("air").startsWith("Fireball"));
        assertEquals(TNT, s.player.getItemInHand());
        assertEquals("Damage 30.0", s.act("hit"));
    }
}
