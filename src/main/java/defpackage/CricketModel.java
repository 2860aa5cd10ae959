package defpackage;

import java.util.List;

/** The match API's answer: the list of matches. */
public class CricketModel {
    /**
     * Filled by Gson from the "matches" field, and left null when the answer has none.
     */
    public List<MatchItem> matches;

    public List<MatchItem> getMatches() {
        return matches;
    }
}
