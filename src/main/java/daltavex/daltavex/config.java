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
    public static HashMap<String, String> cc = new HashMap<String, String>();

    public static HashMap<String, List> cmds = new HashMap<String, List>();

    public static HashMap<UUID, String> ll = new HashMap<UUID, String>();
    public static HashMap<String, String> lista = new HashMap<String, String>();


    @EventHandler
     public void VoteEvent(VotifierEvent e) {
      String msg = e.getVote().getUsername();
       UUID uuid = Bukkit.getOfflinePlayer(msg).getUniqueId();
       Bukkit.broadcastMessage(cc.get("broadcast").replace("&", "§").replace("%player%", msg).replace("%service%", e.getVote().getServiceName()).replace("%address%", e.getVote().getAddress()));
       int ii = 0;

       for (Player p : Bukkit.getOnlinePlayers()) {
         if (p.getName().equalsIgnoreCase(msg)) {
           List<String> list = cmds.get("cmds");
           for (String s : list) {
             s = s.replace("[", "").replace("]", "").replace("&", "§").replace(",", "");
             s = s.replace("%player%", arg(msg)).replace("%service%", arg(e.getVote().getServiceName())).replace("%address%", arg(e.getVote().getAddress()));
             Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s);
           }
           return;
         }
         ii++;
       }


       // Voter is offline: remember the vote and reward on next join
       if (ii == Bukkit.getOnlinePlayers().size()) {
         ll.put(uuid, "");
         lista.put(uuid + ".service", e.getVote().getServiceName());
         lista.put(uuid + ".address", e.getVote().getAddress());
       }
     }

    @EventHandler
    public void join(PlayerJoinEvent e) {
        Player p = e.getPlayer();
         if (ll.containsKey(p.getUniqueId())) {
       ll.remove(p.getUniqueId());
      List<String> list = cmds.get("cmds");
      for (String s : list) {
        s = s.replace("[", "").replace("]", "").replace("&", "§").replace(",", "");
       s = s.replace("%player%", p.getName()).replace("%service%", arg(lista.get(p.getUniqueId() + ".service"))).replace("%address%", arg(lista.get(p.getUniqueId() + ".address")));
        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s);
      }
      lista.remove(p.getUniqueId() + ".service");
      lista.remove(p.getUniqueId() + ".address");
     }
  }

    public void reg(String key, String value) {
     cc.put(key, value);
   }

    public void addcmd(String key, List<String> cmd) {
    cmds.put(key, cmd);
   }

    private static String arg(String value) {
     return value.replaceAll("\\s+", "");
   }
}
