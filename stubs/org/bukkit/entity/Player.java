// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

public class Player {
    String name;

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
}
