package defpackage;

/** One match of the match API's answer. */
public class MatchItem {
    /**
     * Filled by Gson from "title", and null when a match has none.
     */
    public String title;

    public String getTitle() {
        return title;
    }
}
