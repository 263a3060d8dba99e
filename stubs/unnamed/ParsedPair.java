// Stand-in for the ads SDK's parsed pair (not available here): "first,second"; without a comma
// the whole text is first and second is null.
package unnamed;

public final class ParsedPair {
    public final String first;
    public final String second;

    public ParsedPair(String text) {
        int comma = text == null ? -1 : text.indexOf(',');
        first = comma < 0 ? text : text.substring(0, comma);
        second = comma < 0 ? null : text.substring(comma + 1);
    }
}
