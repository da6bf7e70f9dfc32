package object;

/**
 * One row of the slide menu.
 */
public class NavDrawerItem {
    private String title;

    public NavDrawerItem(String title) {
        // The title is the row text that NavDrawerListAdapter shows.
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
