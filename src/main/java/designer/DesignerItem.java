package designer;

/**
 * One image row of a served database: its path on the image server and its pack or part table.
 */
public final class DesignerItem {
    public final String url;
    public final String category;

    public DesignerItem(String url, String category) {
        this.url = url;
        this.category = category;
    }
}
