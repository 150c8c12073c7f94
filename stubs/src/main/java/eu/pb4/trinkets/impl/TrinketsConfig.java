// Stand-in for Trinkets' config: one setting, saved as JSON to config/trinkets.json.
package eu.pb4.trinkets.impl;

import java.io.*;
import java.nio.file.*;
import com.google.gson.Gson;

public class TrinketsConfig {
	public static final Path FILE = Path.of("config", "trinkets.json");
	public static TrinketsConfig instance = new TrinketsConfig();
	public boolean renderFirstPersonHand;

	public static void save() {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, new Gson().toJson(instance));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
