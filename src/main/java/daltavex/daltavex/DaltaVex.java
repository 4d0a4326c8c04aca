/*
 * Loads reward commands and two message texts from a YAML file at startup, registers the vote
 * listener, and stores those values in the listener's static maps, where its handlers read them.
 */
package daltavex.daltavex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class DaltaVex extends JavaPlugin
{
    
    /**
     * The file is read from this fixed path relative to the server's working directory.
     */
    File file = new File("plugins/DailyRewards/config.yml");
    FileConfiguration data = YamlConfiguration.loadConfiguration(file);

    @Override
    public void onEnable()
    {
       Bukkit.getServer().getPluginManager().registerEvents(new config(),this);
       saveResource("config.yml", false);
       data = YamlConfiguration.loadConfiguration(file);
       List<String> cmds = new ArrayList<String>();
        // getStringList yields an empty list when "bonus.cmds" is absent, so no commands run on a
        // vote.
        for(String s : data.getStringList("bonus.cmds")){
           cmds.add(s);
       }

       // A fresh instance is enough here because the maps written are static and shared with the
       // registered listener.
       new config().addcmd("cmds",cmds);
       new config().reg("broadcast", this.data.getString("info.broadcast"));
       new config().reg("msg", this.data.getString("info.msg"));
    }
}
