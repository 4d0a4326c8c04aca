/*
 * Drives the plugin through the stub server and checks that an online voter is rewarded at once
 * and an offline one only on joining.
 */
package daltavex.daltavex;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class DaltaVexTest {
    @Test
    public void rewardsVoterNowOrOnJoin() throws Exception {
        // Removes any config left by an earlier run.
        new File("plugins/DailyRewards/config.yml").delete();
        // Vote lines give name, address, then service, which may hold spaces.
        System.setIn(new ByteArrayInputStream("join Steve\nvote Steve 1.2.3.4 Top Site\nvote Alex 5.6.7.8 X\njoin Notch\njoin Alex".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(null);
        assertEquals("§aSteve voted on Top Site!\n/give Steve diamond 1\n/say Steve voted on TopSite from 1.2.3.4\n"
            + "§aAlex voted on X!\n/give Alex diamond 1\n/say Alex voted on X from 5.6.7.8\n", out.toString("UTF-8"));
    }
}
