package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.BA;

import java.util.LinkedHashMap;

/** Stand-in for B4A's Map: keys in the order of insertion; a second Put replaces the value in place. */
public class Map {
private java.util.Map<Object, Object> map;

/**
 * Calls before Initialize end in a NullPointerException here; B4A reports an uninitialized object.
 */
public void Initialize() {
    map = new LinkedHashMap<>();
}

public void Put(Object _key, Object _value) {
    map.put(_key, _value);
}

public Object Get(Object _key) {
    return map.get(_key);
}

public boolean ContainsKey(Object _key) {
    return map.containsKey(_key);
}

public BA.IterableList Keys() {
    List _keys = new List();
    _keys.Initialize();
    for (Object _key : map.keySet()) {
        _keys.Add(_key);
    }
    return _keys;
}
}
