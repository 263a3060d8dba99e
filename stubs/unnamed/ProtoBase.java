// Stand-in for the ads SDK's base of its generated protocol messages (not available here); a
// message made from a builder takes nothing from it here.
package unnamed;

public class ProtoBase {
    public ProtoBase() {
    }

    public ProtoBase(ProtoBuilder protoBuilder) {
    }
}
