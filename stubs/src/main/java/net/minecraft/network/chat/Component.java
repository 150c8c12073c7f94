// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public record Component(String key, ChatFormatting style) {
	public static Component translatable(String key) { return new Component(key, null); }
	public Component withStyle(ChatFormatting style) { return new Component(key, style); }
	public String getString() { return Language.getInstance().getOrDefault(key); }
}
