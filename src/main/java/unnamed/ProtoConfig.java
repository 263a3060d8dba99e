/*
 * Concrete ProtoBase type with an empty constructor and one that passes a ProtoBuilder to the
 * base.
 */
package unnamed;

public final class ProtoConfig extends ProtoBase {

    public ProtoConfig() {
    }

    public ProtoConfig(ProtoBuilder protoBuilder) {
        super(protoBuilder);
    }
}
