// Stand-in for Minecraft's chat formatting codes.
package net.minecraft;

public enum ChatFormatting { GOLD, WHITE, BOLD, DARK_GRAY, GREEN, GRAY, YELLOW }
