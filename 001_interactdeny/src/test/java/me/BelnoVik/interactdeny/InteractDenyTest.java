/*
 * Runs the first plug-in against scripted console lines and checks what gets printed. Each line is
 * a player name, a comma-separated permission list ('-' holds none of the checked ones), an action
 * and its arguments; the server prints the event's result after the plug-in has handled it.
 */
package me.BelnoVik.interactdeny;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the stand-in server, which loads the plug-in from its plugin.yml. */
class InteractDenyTest {
    /**
     * JUnit gives each test a fresh directory as the plugins folder, so no config carries between
     * tests.
     */
    @TempDir
    File plugins;

    String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Set before the server starts so the enable and disable messages are captured too.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        new Server(plugins).run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString(StandardCharsets.UTF_8);
    }

    void assertRun(String expected, String... lines) throws Exception {
        String out = run(lines);
        // contains, not equals, so the enable and disable lines around the expected block may
        // differ; out becomes the failure message.
        assertTrue(out.contains(expected), out);
    }

    @Test
    void enablesAndDisables() throws Exception {
        // 'stop' ends the console loop first, so the drop line is never read and only the two
        // lifecycle lines print.
        assertEquals("[Interact Deny] Plugin activatet!\n[Interact Deny] Plugin disabled!\n", run("stop", "alice - drop DIRT"));
    }

    @Test
    void dropWithoutPermissionRemovesTheItem() throws Exception {
        assertRun("""
                [to alice] §6[InteractDeny] §9 You are not allowed to drop Items!!
                cancelled: false, item removed: true, stack: 1 DIRT
                cancelled: false, item removed: false, stack: 1 DIRT
                """, "alice - drop DIRT", "alice id.drop drop DIRT");
    }

    @Test
    void deathWithoutPermissionClearsTheDrops() throws Exception {
        // Without id.drop the drops list is emptied; with it, both stacks stay.
        assertRun("drops left: []\ncancelled: false, drops left: [1 DIRT, 1 CHEST]\n", "alice - die DIRT", "alice id.drop die DIRT CHEST");
    }

    @Test
    void containersNeedTheirPermission() throws Exception {
        assertRun("""
                [to alice] §6[InteractDeny] §9 You are not allowed to use this Chest!
                cancelled: true
                cancelled: false
                cancelled: false
                cancelled: false
                [to alice] §6[InteractDeny] §9 You are not allowed to use this Furnace!
                cancelled: true
                cancelled: false
                """,
                "alice - interact RIGHT_CLICK_BLOCK CHEST",
                "alice id.chest interact RIGHT_CLICK_BLOCK CHEST",
                "alice - interact LEFT_CLICK_BLOCK CHEST",
                "alice - interact RIGHT_CLICK_BLOCK DIRT",
                "alice id.chest interact RIGHT_CLICK_BLOCK BURNING_FURNACE",
                "alice id.furnace interact RIGHT_CLICK_BLOCK BURNING_FURNACE");
    }
}
