// Stand-in for the ads SDK's builder of protocol messages (not available here).
package unnamed;

public class ProtoBuilder {
}
