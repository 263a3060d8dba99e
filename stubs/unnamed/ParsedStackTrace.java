// Stand-in for the ads SDK's parsed stack-trace result (not available here): "true,value" or
// "false,value"; a null text is not present.
package unnamed;

public final class ParsedStackTrace {
    public final boolean present;
    public final boolean flag;
    public final String value;

    public ParsedStackTrace(String text) {
        ParsedPair pair = new ParsedPair(text);
        present = text != null;
        flag = Boolean.parseBoolean(pair.first);
        value = pair.second;
    }
}
