package com.ixtemex.lovematch;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/** Stand-in for B4XCollections' B4XOrderedMap: a map whose keys keep the order of their first put. */
public class b4xorderedmap {
private Map _map;
private List _keys;

public String _initialize(BA _ba) {
    _map = new Map();
    _map.Initialize();
    _keys = new List();
    _keys.Initialize();
    return "";
}

public String _put(Object _key, Object _value) {
    if (!_map.ContainsKey(_key)) {
        _keys.Add(_key);
    }
    _map.Put(_key, _value);
    return "";
}

public Object _get(Object _key) {
    return _map.Get(_key);
}

public List _getkeys() {
    return _keys;
}

public int _getsize() {
    return _keys.getSize();
}
}
