// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

/**
 * A player. Each message it receives prints as "[Name] text". Operators hold every permission;
 * permissions are kept in lower case, as Bukkit compares them.
 */
public class Player implements CommandSender, Damageable, OfflinePlayer {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory("Inventory");
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Set<Player> hidden = new HashSet<>();
	protected final Set<String> permissions = new HashSet<>();
	protected Player killer;
	protected Inventory open;
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location location;
	private double health = 20;
	private int foodLevel = 20;
	private Scoreboard scoreboard;

	protected Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String node) {
		return op || permissions.contains(node.toLowerCase());
	}

	@Override
	public boolean isOp() {
		return op;
	}

	public boolean isOnline() {
		return Arrays.asList(Bukkit.getOnlinePlayers()).contains(this);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * Does nothing here; in Bukkit it resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public void closeInventory() {
		open = null;
	}

	/** This player no longer sees the other one; a player always sees itself. */
	public void hidePlayer(Player other) {
		if (other != this) {
			hidden.add(other);
		}
	}

	public void showPlayer(Player other) {
		hidden.remove(other);
	}

	public boolean canSee(Player other) {
		return !hidden.contains(other);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		// Always replaces an effect of the same type and returns true, unlike Bukkit, which
		// without force keeps an existing one and returns false.
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	@Override
	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public double getHealthScale() {
		return 20;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/**
	 * This and the next two setters ignore their argument, unlike Bukkit, where they change
	 * experience, exhaustion and burning time.
	 */
	public void setExp(float exp) {
	}

	public void setExhaustion(float exhaustion) {
	}

	public void setFireTicks(int ticks) {
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public Player getKiller() {
		return killer;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
