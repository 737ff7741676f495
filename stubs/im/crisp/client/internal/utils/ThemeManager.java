package im.crisp.client.internal.utils;

/**
 * Stands in for the Crisp SDK's ThemeManager: the chat's theme colour (Crisp blue).
 */
public final class ThemeManager {

    public static final ThemeManager instance = new ThemeManager();

    private final ThemeColor themeColor = ThemeColor.BLUE;

    public ThemeColor getThemeColor() {
        return themeColor;
    }

    public enum ThemeColor {
        BLUE(0xFF1972F5, 0xFF0F5AD1);

        private final int regular;
        private final int shade600;

        ThemeColor(int regular, int shade600) {
            this.regular = regular;
            this.shade600 = shade600;
        }

        /** The current theme's colour. */
        public static ThemeColor getThemeColor() {
            return instance.getThemeColor();
        }

        /** The colour with its alpha set to the given fraction (0..1). */
        public static int addAlpha(int color, float alpha) {
            return (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
        }

        public int getRegular() {
            return regular;
        }

        public int getShade600() {
            return shade600;
        }
    }
}
