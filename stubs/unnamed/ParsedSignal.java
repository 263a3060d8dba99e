// Stand-in for the ads SDK's parsed view signal (not available here): "first,second,third".
package unnamed;

public final class ParsedSignal {
    public final String first;
    public final String second;
    public final String third;

    public ParsedSignal(String text) {
        ParsedPair head = new ParsedPair(text);
        ParsedPair tail = new ParsedPair(head.second);
        first = head.first;
        second = tail.first;
        third = tail.second;
    }
}
