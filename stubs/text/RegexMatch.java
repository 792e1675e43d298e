// Stand-in for Kotlin's MatcherMatchResult: holds the matcher of one match.
package text;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }
}
