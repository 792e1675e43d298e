package home;

/**
 * One entry of the packs grid: a pack (opens its gallery table dbName) or a folder of packs.
 * title starts as name; label is the emoji count as text; unlocked is set by no caller.
 */
public final class HomeItem {
    public final String name;
    public final String dbName;
    public final String title;
    public final String label;
    public final int imageRes;
    public final int backgroundRes;
    public final boolean isGif;
    public final boolean isFolder;
    public boolean unlocked;

    public HomeItem(String name, String dbName, int count, int imageRes, int backgroundRes, boolean isGif, boolean isFolder) {
        this.name = name;
        this.dbName = dbName;
        this.title = name;
        this.label = String.valueOf(count);
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
        this.isGif = isGif;
        this.isFolder = isFolder;
    }
}
