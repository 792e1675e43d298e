/*
 * Names each random-maker part and ties it to its table; EmojiDatabase.getRandomImagePath reads
 * one random row from that table.
 */
package model;

/**
 * A random-maker part; tableName is its table in dom_maker.sqlite.
 */
public enum DesignerItemType {
    /**
     * The constant names differ from the table names; for example, HAIRS reads table hair, so
     * queries must use tableName rather than name().
     */
    SHAPES("shapes"), MORESHAPES("shapes_more"), SMALLEYES("eyes_small"), BIGEYES("eyes_big"),
    HAIRS("hair"), MUSTACHES("mustache"), BEARD("beard"), EYEBROWS("eyebrows"), NOSE("nose"),
    MASKS("masks"), GLASSES("glasses"), HATS("hats"), HANDS("hands"), LIPS("lips"),
    HAPPYMOUTH("mouth_happy"), SADMOUTH("mouth_sad");

    public final String tableName;

    DesignerItemType(String tableName) {
        this.tableName = tableName;
    }
}
