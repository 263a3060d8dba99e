// Stand-in for Play services' object wrapping helpers (not available here).
package unnamed;

public final class ObjectWrapperUtil {
    private ObjectWrapperUtil() {
    }

    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper.Stub(object);
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper == null ? null : ((ObjectWrapper.Stub) wrapper.asBinder()).wrapped;
    }
}
