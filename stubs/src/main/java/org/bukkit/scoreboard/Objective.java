// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.OfflinePlayer;

/** An objective's scores are kept by entry name: two lines of the same text share one score. */
public class Objective {
	private final Map<String, Score> scores = new LinkedHashMap<>();
	private String displayName = "";
	private DisplaySlot slot;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(OfflinePlayer player) {
		Score score = scores.get(player.getName());
		if (score == null) {
			score = new Score(player.getName());
			scores.put(player.getName(), score);
		}
		return score;
	}

	/** The lines as a sidebar shows them: highest score first. */
	public List<Score> getScores() {
		List<Score> list = new ArrayList<>(scores.values());
		list.sort((a, b) -> b.getScore() - a.getScore());
		return list;
	}
}
