// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit.block;

/** A sign's block state: its four lines. */
public class Sign implements BlockState {
	private final String[] lines;

	public Sign(String[] lines) {
		this.lines = lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}
}
