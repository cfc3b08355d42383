// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit;

/**
 * The materials the plugin names, with the game's numeric id, how many stack in one slot, the
 * durability of tools, weapons and armour, and whether it is a block.
 */
public enum Material {
	/**
	 * Only the materials listed here exist in this stub, while Bukkit's Material has many more, so
	 * Material.valueOf throws IllegalArgumentException here for a name that Bukkit accepts.
	 */
	AIR(0, 64, 0, true), STONE(1, 64, 0, true), BEDROCK(7, 64, 0, true), SAND(12, 64, 0, true), SPONGE(19, 64, 0, true),
	GLASS(20, 64, 0, true), BROWN_MUSHROOM(39, 64, 0, true), RED_MUSHROOM(40, 64, 0, true), TNT(46, 64, 0, true),
	CHEST(54, 64, 0, true), WORKBENCH(58, 64, 0, true), SIGN_POST(63, 64, 0, true),
	REDSTONE_TORCH_ON(76, 64, 0, true), SNOW(78, 64, 0, true), FENCE(85, 64, 0, true), NETHERRACK(87, 64, 0, true),
	IRON_FENCE(101, 64, 0, true), THIN_GLASS(102, 64, 0, true), VINE(106, 64, 0, true), ENDER_PORTAL_FRAME(120, 64, 0, true),
	BEACON(138, 64, 0, true), ANVIL(145, 64, 0, true), STAINED_GLASS_PANE(160, 64, 0, true), CARPET(171, 64, 0, true),
	APPLE(260, 64, 0, false), BOW(261, 1, 384, false), ARROW(262, 64, 0, false), DIAMOND(264, 64, 0, false),
	WOOD_SWORD(268, 1, 59, false), STONE_SWORD(272, 1, 131, false), DIAMOND_SWORD(276, 1, 1561, false),
	STICK(280, 64, 0, false), BOWL(281, 64, 0, false), MUSHROOM_SOUP(282, 1, 0, false), GOLD_AXE(286, 1, 32, false),
	WOOD_HOE(290, 1, 59, false), CHAINMAIL_CHESTPLATE(303, 1, 240, false), IRON_BOOTS(309, 1, 195, false),
	WATER_BUCKET(326, 1, 0, false), LAVA_BUCKET(327, 1, 0, false), SNOW_BALL(332, 16, 0, false), BOAT(333, 1, 0, false), MILK_BUCKET(335, 1, 0, false),
	PAPER(339, 64, 0, false), BOOK(340, 64, 0, false), EGG(344, 16, 0, false), FISHING_ROD(346, 1, 64, false),
	WATCH(347, 64, 0, false), BONE(352, 64, 0, false), SUGAR(353, 64, 0, false), COOKIE(357, 64, 0, false), PUMPKIN_SEEDS(361, 64, 0, false),
	BLAZE_ROD(369, 64, 0, false), GHAST_TEAR(370, 64, 0, false), GOLD_NUGGET(371, 64, 0, false), POTION(373, 1, 0, false),
	SPIDER_EYE(375, 64, 0, false), FIREBALL(385, 64, 0, false), EMERALD(388, 64, 0, false), SKULL_ITEM(397, 64, 0, false),
	NETHER_STAR(399, 64, 0, false), FIREWORK(401, 64, 0, false), QUARTZ(406, 64, 0, false);

	private final int id;
	private final int maxStack;
	private final short maxDurability;
	private final boolean block;

	Material(int id, int maxStack, int maxDurability, boolean block) {
		this.id = id;
		this.maxStack = maxStack;
		this.maxDurability = (short) maxDurability;
		this.block = block;
	}

	public int getId() {
		return id;
	}

	public int getMaxStackSize() {
		return maxStack;
	}

	public short getMaxDurability() {
		return maxDurability;
	}

	public boolean isBlock() {
		return block;
	}
}
