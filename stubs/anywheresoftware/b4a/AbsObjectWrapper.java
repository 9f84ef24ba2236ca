package anywheresoftware.b4a;

/** Stand-in for B4A's AbsObjectWrapper: a typed wrapper around one object. */
public class AbsObjectWrapper<T> {
private T object;

/**
 * Gives null when unset; B4A throws instead.
 */
public T getObject() {
    return object;
}

@SuppressWarnings("unchecked")
public static AbsObjectWrapper<?> ConvertToWrapper(AbsObjectWrapper _wrapper, Object _o) {
    _wrapper.object = _o;
    return _wrapper;
}
}
