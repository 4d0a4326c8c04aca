/*
 * Handles vote events by broadcasting a templated message and running the configured console
 * commands for the voter. An online voter is rewarded at once; otherwise the vote is recorded
 * under the player's UUID and rewarded on their next join. All state sits in static maps filled by
 * reg and addcmd, which must run before any vote arrives.
 */
package daltavex.daltavex;

import com.vexsoftware.votifier.model.VotifierEvent;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class config implements Listener {
    public static HashMap<String, String> messages = new HashMap<String, String>();

    public static HashMap<String, List> cmds = new HashMap<String, List>();

    /**
     * Only the keys of pending matter; the stored value is always an empty string.
     */
    public static HashMap<UUID, String> pending = new HashMap<UUID, String>();
    /**
     * Keys are the UUID followed by ".service" or ".address".
     */
    public static HashMap<String, String> votes = new HashMap<String, String>();


    @EventHandler
     public void vote(VotifierEvent e) {
      String voter = e.getVote().getUsername();
       UUID uuid = Bukkit.getOfflinePlayer(voter).getUniqueId();
       // "&" becomes the colour-code prefix. Values are inserted unchanged here, unlike in
       // commands.
       Bukkit.broadcastMessage(messages.get("broadcast").replace("&", "§").replace("%player%", voter).replace("%service%", e.getVote().getServiceName()).replace("%address%", e.getVote().getAddress()));
       // Counts online players whose name does not match. With 3 online and no match, others
       // reaches 3, equals the online count, and the vote is stored.
       int others = 0;

       for (Player p : Bukkit.getOnlinePlayers()) {
         if (p.getName().equalsIgnoreCase(voter)) {
           List<String> list = cmds.get("cmds");
           for (String s : list) {
             // Brackets and commas are removed, so "[give %player% diamond, 1]" becomes "give
             // %player% diamond 1".
             s = s.replace("[", "").replace("]", "").replace("&", "§").replace(",", "");
             // arg removes whitespace from each value, so a service name like "My Site" becomes
             // "MySite" and stays a single command argument.
             s = s.replace("%player%", arg(voter)).replace("%service%", arg(e.getVote().getServiceName())).replace("%address%", arg(e.getVote().getAddress()));
             Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s);
           }
           return;
         }
         others++;
       }


       // Voter is offline: remember the vote and reward on next join
       if (others == Bukkit.getOnlinePlayers().size()) {
         pending.put(uuid, "");
         votes.put(uuid + ".service", e.getVote().getServiceName());
         votes.put(uuid + ".address", e.getVote().getAddress());
       }
     }

    @EventHandler
    public void join(PlayerJoinEvent e) {
        Player p = e.getPlayer();
         if (pending.containsKey(p.getUniqueId())) {
       // Removing the entry first means one join rewards one pending entry. Repeated offline votes
       // share one UUID key, so they yield one reward with the latest service and address.
       pending.remove(p.getUniqueId());
      List<String> list = cmds.get("cmds");
      for (String s : list) {
        s = s.replace("[", "").replace("]", "").replace("&", "§").replace(",", "");
       s = s.replace("%player%", p.getName()).replace("%service%", arg(votes.get(p.getUniqueId() + ".service"))).replace("%address%", arg(votes.get(p.getUniqueId() + ".address")));
        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s);
      }
      votes.remove(p.getUniqueId() + ".service");
      votes.remove(p.getUniqueId() + ".address");
     }
  }

    public void reg(String key, String value) {
     messages.put(key, value);
   }

    public void addcmd(String key, List<String> cmd) {
    cmds.put(key, cmd);
   }

    /**
     * Deletes every run of whitespace.
     */
    private static String arg(String value) {
     return value.replaceAll("\\s+", "");
   }
}
