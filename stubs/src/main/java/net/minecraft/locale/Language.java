// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import java.io.Reader;
import java.util.*;
import com.google.gson.JsonParser;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> strings = new HashMap<>();
	public static Language getInstance() { return INSTANCE; }

	public void loadFromJson(Reader json) {
		JsonParser.parseReader(json).getAsJsonObject().entrySet()
				.forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
	}

	public boolean has(String key) { return strings.containsKey(key); }
	public String getOrDefault(String key) { return strings.getOrDefault(key, key); }
}
