/*
 * Draws a one-line in-game statistics label for the configured block, optionally with the block's
 * item icon, in a chosen screen corner with a translucent background. render gathers the count for
 * the chosen mode, builds the text, measures it, then asks a PositioningHelper for the icon, text,
 * end and padding positions in that order, because the text and end positions depend on the
 * measured width. The label fades out after a period without interaction. The helper from the last
 * completed draw is kept in shared static state and exposed through getLastHelper.
 */
package fr.garvitec.ingamestats;

import fr.garvitec.ingamestats.accessor.IAbstractBlock;
import fr.garvitec.ingamestats.accessor.IAbstractBlockSettings;
import fr.garvitec.ingamestats.gui.ScreenPositioning;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2583;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3468;
import net.minecraft.class_3469;
import net.minecraft.class_3545;
import net.minecraft.class_3614;
import net.minecraft.class_4587;
import net.minecraft.class_5250;
import net.minecraft.class_918;

public class StatsRenderer {

    private static final Color colorText = new Color(0xffffff);
    private static final Color colorFaint = new Color(0xd5d5d5);

    /**
     * Horizontal then vertical padding added around the label's background box.
     */
    private static final int[] bgPadding = { 4, 2 };

    private static final int spacing = 8;
    private static final int entryH = 16;
    private static final int itemSize = 16;

    /**
     * Formatting is fixed to English symbols so that, for example, 1234567 always shows as
     * "1,234,567" whatever the default locale is.
     */
    private static final DecimalFormat decimalFormater;
    static {
        decimalFormater = new DecimalFormat("###,###.#");
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        formatSymbols.setDecimalSeparator('.');
        formatSymbols.setGroupingSeparator(',');
        decimalFormater.setDecimalFormatSymbols(formatSymbols);
    }

    /**
     * Null until render completes once. Early returns, such as a fully faded label, leave the
     * previous value in place.
     */
    private static PositioningHelper lastHelper = null;

    public static class Vec2i {
        public int x;
        public int y;
        public Vec2i(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Corner-relative layout maths. rtl means the label grows leftward from a right-edge anchor,
     * and btt means it grows upward from a bottom-edge anchor. textWidth must be set before
     * getTextPos or getEndPos give correct results.
     */
    public static class PositioningHelper {
        IGSConfig.Position position;
        int marginX;
        int marginY;
        int winW;
        int winH;
        int fontHeight;
        boolean rtl;
        boolean btt;
        boolean showBlock;

        public int textWidth = 0;

        public PositioningHelper(IGSConfig.Position position, int marginX, int marginY, int winW, int winH, int fontHeight) {
            // When no flag is passed, whether the block is shown is decided from the currently
            // configured block.
            this(position, marginX, marginY, winW, winH, fontHeight, shouldShowBlock(IGSConfig.getBlock()));
        }
        public PositioningHelper(IGSConfig.Position position, int marginX, int marginY, int winW, int winH, int fontHeight, boolean showBlock) {
            this.position = position;
            this.marginX = marginX;
            this.marginY = marginY;
            this.winW = winW;
            this.winH = winH;
            this.fontHeight = fontHeight;
            this.showBlock = showBlock;

            rtl = position == IGSConfig.Position.TOP_RIGHT || position == IGSConfig.Position.BOTTOM_RIGHT;
            btt = position == IGSConfig.Position.BOTTOM_LEFT || position == IGSConfig.Position.BOTTOM_RIGHT;
        }

        public void setTextWidth(int w) { this.textWidth = w; }

        public Vec2i getStartPos() {
            int x = switch (position) {
                case TOP_LEFT, BOTTOM_LEFT -> marginX;
                case TOP_RIGHT, BOTTOM_RIGHT -> winW - marginX;
            };
            int y = switch (position) {
                case TOP_LEFT, TOP_RIGHT -> marginY;
                case BOTTOM_LEFT, BOTTOM_RIGHT -> winH - marginY;
            };
            return new Vec2i(x, y);
        }

        public boolean isRtl() { return rtl; }
        public boolean isBtt() { return btt; }

        /**
         * For a right-side label with an icon, the icon is drawn to the left of the anchor. For a
         * bottom label, it is drawn above the anchor.
         */
        public Vec2i getItemPos(int x, int y) {
            return new Vec2i(
                showBlock && rtl ? (x - itemSize) : x,
                btt ? (y - itemSize) : y
            );
        }

        /**
         * Left to right with an icon, the text starts 16 + 8 = 24 px after the icon's x. Right to
         * left, it starts 16 - 8 = 8 px left of the icon's x, minus the text width. With the icon
         * at x 294 and a width of 100, that gives 294 - 8 - 100 = 186. For the y value, a font
         * height of 9 gives y + 4 downward, or y - 4 - 8 = y - 12 upward.
         */
        public Vec2i getTextPos(int x, int y) {
            int newX = x;
            if (showBlock) newX += rtl ? -(entryH - itemSize / 2) : (itemSize + spacing);
            if (rtl) newX -= textWidth;
            return new Vec2i(newX, btt ? (y - fontHeight / 2 - 8) : (y + fontHeight / 2));
        }

        public Vec2i getEndPos() {
            Vec2i sPos = getStartPos();
            Vec2i iPos = getItemPos(sPos.x, sPos.y);
            Vec2i tPos = getTextPos(iPos.x, sPos.y);
            return getEndPos(tPos.x, iPos.y);
        }

        /**
         * On reversed axes the text position already lies at the far edge, so only the forward
         * directions add textWidth or entryH.
         */
        public Vec2i getEndPos(int x, int y) {
            return new Vec2i(x + (rtl ? 0 : textWidth), y + (btt ? 0 : entryH));
        }

        /**
         * The signs push both corners outward. For a top-left label, the start moves by (-4, -2)
         * and the end by (+4, +2). For a right or bottom label, the signs flip so the box still
         * grows away from the text.
         */
        public class_3545<Vec2i, Vec2i> getPaddingBox(Vec2i startPos, Vec2i endPos) {
            int dirX = rtl ? 1 : -1;
            int dirY = btt ? 1 : -1;
            return new class_3545<>(
                new Vec2i(startPos.x + bgPadding[0] * dirX, startPos.y + bgPadding[1] * dirY),
                new Vec2i(endPos.x - bgPadding[0] * dirX, endPos.y - bgPadding[1] * dirY)
            );
        }
    }

    public static PositioningHelper getLastHelper() {
        return lastHelper;
    }

    /**
     * The icon appears only when a block is resolved and either the positioning screen is open or
     * getLastDownload is not -1.
     */
    public static boolean shouldShowBlock(class_2248 block) {
        return (
            block != null &&
            (InGameStats.getClient().field_1755 instanceof ScreenPositioning ||
                InGameStats.getLastDownload() != -1)
        );
    }

    public static void render(class_4587 matrices, IGSConfig.Position position, int marginX, int marginY, String blockId, IGSConfig.Mode mode, double bgOpacity) {
        class_310 client = InGameStats.getClient();
        // With no player present, a newly constructed handler stands in so that the count lookup
        // still has a target.
        class_3469 statsHandler = client.field_1724 != null ? client.field_1724.method_3143() : new class_3469();
        class_327 textRenderer = client.field_1772;
        class_918 itemRenderer = client.method_1480();

        class_2248 block = IGSConfig.getBlock();

        boolean showBlock = shouldShowBlock(block);

        int screenW = client.method_22683().method_4486();
        int screenH = client.method_22683().method_4502();

        PositioningHelper helper = new PositioningHelper(position, marginX, marginY, screenW, screenH, textRenderer.field_2000, showBlock);
        Vec2i sPos = helper.getStartPos();

        boolean rtl = helper.isRtl();

        /* autohide */
        IGSConfig config = InGameStats.getConfig();
        // afterTime is the time elapsed past the auto-hide timeout, with config seconds scaled by
        // 1000 to match timeSinceLastInteraction. It is -1 while the positioning screen is open,
        // auto-hide is off, or no interaction time is positive.
        double afterTime = !(client.field_1755 instanceof ScreenPositioning) && config.autoHide &&
            InGameStats.timeSinceLastInteraction() > 0 ?
                InGameStats.timeSinceLastInteraction() - config.autoHideTimeout * 1000.0 : -1;
        // With a timeout of 5, a fade of 2 and 6000 elapsed, afterTime is 1000 and opacity is 0.5.
        // The value can go below zero, but the return below stops drawing before any negative
        // alpha is used.
        double opEff = afterTime < 0 ? 1 : (1.0 - (afterTime / (config.autoHideFadeDuration * 1000.0)));
        if (opEff <= 0.02) return;

        /* colors */
        int txtColor = new Color(colorText.getRed(), colorText.getGreen(), colorText.getBlue(), (int)(opEff * 0xff)).getRGB();
        // Clamped to 0 to 255 because bgOpacity itself is not range-checked.
        Color clrBg = new Color(0, 0, 0, Math.min(Math.max((int)(bgOpacity * opEff * 0xff), 0), 0xff));

        class_5250 txt;

        if (!showBlock) {
            // Without an icon, a translated message is shown instead of a count. It uses the
            // "block_not_found" key with extra formatting when no block is resolved, or
            // "downloading" otherwise.
            txt = new class_2588("text.ingamestats." + (block == null ? "block_not_found" : "downloading"), blockId);
            if (block == null) txt.method_27692(class_124.field_1061);
        } else {
            int count = switch (mode) {
                case MINED -> statsHandler.method_15024(class_3468.field_15427, block);
                // The placed statistic is read from the mapped item when blockItemMappings has an
                // entry, and from the block itself otherwise. The same mapping is used for the
                // icon below.
                case PLACED -> statsHandler.method_15024(class_3468.field_15372, ((class_1935)((Map)InGameStats.blockItemMappings).getOrDefault(block, block)).method_8389());
            };

            // The order is swapped for right-side labels, so left labels read "× 12,345" and right
            // labels read "12,345 ×".
            String[] countParts = { decimalFormater.format(count), "\u00d7" };

            class_3614 mat = null;
            if (block instanceof IAbstractBlock b) {
                if (b.getSettings() instanceof IAbstractBlockSettings iabs) {
                    mat = iabs.getMaterial();
                }
            }

            String modeName = switch (mode) {
                // Blocks whose settings expose the compared material use the "chopped" wording.
                // All others, including blocks whose material could not be read, use "mined".
                case MINED -> (mat == class_3614.field_15932 ? "chopped" : "mined");
                case PLACED -> ("placed");
            };

            txt = new class_2585("")
                .method_10852(
                    new class_2585("")
                        .method_10862(class_2583.field_24360.method_36139(colorFaint.getRGB()))
                        .method_27693(countParts[rtl ? 0 : 1]).method_27693(" ").method_27693(countParts[rtl ? 1 : 0])
                )
                .method_27693(" ")
                .method_10852(new class_2588(block.method_9539()))
                .method_27693(" ")
                .method_10852(new class_2588("text.ingamestats." + modeName).method_27692(class_124.field_1080));
        }

        // The width must be stored before the position calls below, since getTextPos and getEndPos
        // read it.
        helper.setTextWidth(textRenderer.method_27525(txt));

        Vec2i iPos = helper.getItemPos(sPos.x, sPos.y);
        Vec2i tPos = helper.getTextPos(iPos.x, sPos.y);

        Vec2i ePos = helper.getEndPos(tPos.x, iPos.y);

        class_3545<Vec2i, Vec2i> padBox = helper.getPaddingBox(sPos, ePos);

        matrices.method_22903();

        if (clrBg.getAlpha() > 0) {
            // The padding box corners are passed as the fill rectangle, and drawing is skipped
            // when the background alpha is zero.
            class_332.method_25294(matrices, padBox.method_15442().x, padBox.method_15442().y, padBox.method_15441().x, padBox.method_15441().y, clrBg.getRGB());
        }
        if (showBlock) {
            itemRenderer.method_32797(new class_1799((class_1935)((Map)InGameStats.blockItemMappings).getOrDefault(block, block)), iPos.x, iPos.y, 0);
        }
        textRenderer.method_30881(matrices, txt, tPos.x, tPos.y, txtColor);

        matrices.method_22909();

        // Stored only after a full draw, so getLastHelper reflects the layout that was actually
        // rendered.
        lastHelper = helper;
    }
}
